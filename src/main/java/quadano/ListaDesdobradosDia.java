/*
 * Turns the numbers chosen on the previous screen into a list of games, lets the user delete some,
 * and saves the rest under one name before leaving, possibly through an interstitial ad. onCreate
 * reads the intent extras and a DesModel. A worker thread then fills games according to the model
 * id: it maps stored or preset position tables onto the chosen numbers, draws random combinations,
 * or copies stored games, and setMonths gives each game a month. GameAdapter2 then shows that same
 * list on the main thread. Each game's numbers ride in ResultadoJson's fifteen text fields through
 * setNumberAt and numbersOf.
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
import based.ResultadoJson;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import quadano.DesModel;
import quadano.GameAdapter2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import com.github.dakusui.combinatoradix.Combinator;
import com.github.dakusui.combinatoradix.Enumerator;

/**
 * Implements GameAdapter2.OnCountChangedListener so the toolbar title and the save button follow
 * deletions made in the list.
 */
public class ListaDesdobradosDia extends AppCompatActivity implements GameAdapter2.OnCountChangedListener {

    /**
     * The "fixas" strings; it stays an empty list when the intent has no extras, and otherwise
     * holds whatever getStringArrayList returns.
     */
    ArrayList fixedNumbers = new ArrayList();
    Toolbar toolbarView;
    private RecyclerView recyclerView;
    private GameAdapter2 adapter;
    /**
     * Filled only on the worker thread before the posted block runs, then given to the adapter and
     * read by the save button; being final, the adapter and this activity always share one list
     * object.
     */
    private final List games = new ArrayList();
    private DesModel model;
    private FloatingActionButton fab;
    private final Handler handler = new Handler();
    /**
     * Set by the ad callback once the interstitial is on screen; read in onResume.
     */
    boolean adShown = false;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // Bound before the worker thread posts its title updates.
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
            Bundle extras = getIntent().getExtras();
            // `fixas` holds the numbers added to every game in `loadGroupsFromSaved`.
            fixedNumbers = Objects.requireNonNull(extras).getStringArrayList("fixas");
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Unlike the extras above, `my_obj` is required. Without it, `getExtras()` or the JSON
        // parse fails and the activity does not start.
        String dados = getIntent().getExtras().getString("my_obj");
        // The model's id picks the generation path below, and its quadano lists are the position
        // tables or the stored games.
        setModel(DesModel.fromJson(dados));

        LoadingDialog progress = new LoadingDialog(true);
        // The dialog stays up until the posted block below dismisses it.
        progress.show(this.getSupportFragmentManager(), "0");

        // Game building runs off the main thread. Views are touched only inside `handler.post`,
        // because the `Handler` was created on the main thread.
        new Thread(() -> {
            // 55 selects stored groups mapped onto the chosen numbers, 66 selects random games, and
            // 254 shows stored games as they are. Any other id is one of the catalogue's fixed
            // schemes (0 to 8), whose cards come from PRESET_TABLES.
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
                    getModel().setQuadano(presetGroups(getModel().getId()));
                    loadGroupsFromSaved();
                    break;
            }
            // Runs after games is complete, because it gives a month to each game by its index.
            setMonths();
            handler.post(() -> {
                try {
                    // For id 254 the title counts the model's stored games, not the shown `games`
                    // list. An empty model hides the save button.
                    if (getModel().getId() == 254){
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
                        // Counts games after loadGroupsFromSaved dropped those with repeated
                        // numbers, so it can be lower than the number of tables.
                        toolbarView.setTitle(games.size() + " Jogos desdobrados");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                recyclerView = findViewById(R.id.recyclerView1);
                // The adapter receives the same `games` list, so removals made through it are what
                // the save button writes out.
                adapter = new GameAdapter2(getBaseContext(), games, selectedItems);

                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getBaseContext());

                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                progress.dismiss();
                // The listener is set after the first bind, so the initial fill does not trigger
                // `onCountChanged`.
                adapter.setListener(ListaDesdobradosDia.this);
            });
        }).start();

        fab.setOnClickListener(this::onSaveButtonClicked);
    }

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
        // Non-null only between a successful load and the ad's dismissal or failure to show.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        } else {
            Toast.makeText(getApplicationContext(), "Os jogos foram salvos!", Toast.LENGTH_SHORT).show();
            this.onBackPressed();
        }
    }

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
            // Loading is asynchronous; the callback stores the ad when it arrives, so a save that
            // finishes earlier leaves without one.
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    ListaDesdobradosDia.this.interstitialAd = interstitialAd;
                    Log.d("---Admob", "onAdLoaded");
                    ListaDesdobradosDia.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("---Admob", "The ad was dismissed.");
                            // The reference is cleared after dismissal or show failure, so a used
                            // ad is never shown again.
                            ListaDesdobradosDia.this.interstitialAd = null;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            Log.d("---Admob", "The ad failed to show.");
                            ListaDesdobradosDia.this.interstitialAd = null;
                            // A failed show ends the same way as having no ad: the save is
                            // confirmed and the screen closes.
                            Toast.makeText(getApplicationContext(), "Os jogos foram salvos!", Toast.LENGTH_SHORT).show();
                            ListaDesdobradosDia.this.onBackPressed();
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
                    interstitialAd = null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void setupToolbar() {
        try {
            toolbarView = findViewById(R.id.toolbar);
            setSupportActionBar(toolbarView);
            // Shows the up arrow, handled in onOptionsItemSelected.
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // fab
    private void onSaveButtonClicked(View ignoredView) {
        // Saving is offered only while at least one game remains in the list.
        if (games.size() > 0) {
            // Passes the live games list, so the games still present when SALVAR is pressed are
            // the ones saved.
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
        @SuppressLint("InflateParams") View mView = inflater.inflate(R.layout.ap_dialog, null);
        //Instantiate an AlertDialog.Builder with its constructor
        AlertDialog.Builder builder = new AlertDialog.Builder(context) ;
        //Chain together various setter methods to set the dialog characteristics
        builder.setView(mView);
        EditText nome = mView.findViewById(R.id.edtNome);

        // Not cancelable, so only SALVAR or CANCELAR closes the dialog.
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
                        showSaveDialog(gamesToSave);
                    } else {
                        LoadingDialog progress = new LoadingDialog(true);
                        // Shown before the worker starts and dismissed in the posted block after
                        // the last insert.
                        progress.show(this.getSupportFragmentManager(), "0");

                        // Every game is saved on a background thread. Leaving the screen is posted
                        // back to the main thread only after the last insert.
                        new Thread(() -> {
                            for (int i = 0; i < gamesToSave.size(); i++) {
                                // Every entry of games is a ResultadoJson built by one of the
                                // loaders.
                                final ResultadoJson item = (ResultadoJson) gamesToSave.get(i);
                                // The name is read from the field at save time, and the same name
                                // is used for every game in the batch.
                                saveGame(item, nome.getText().toString());
                            }


                            handler.post(() -> {
                                try {
                                    progress.dismiss();
                                    // Here this is the activity, which the interstitial needs in
                                    // order to show itself.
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
        dialog.show();
        try {
            // Colours are applied after `show()`, because `getButton` returns the buttons only
            // once the dialog exists.
            int green = ContextCompat.getColor(context, R.color.colorGreenBright);
            int black = ContextCompat.getColor(context, R.color.colorPrimary);
            int accent = ContextCompat.getColor(context, R.color.colorPrimary);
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
            // The chosen numbers are parsed into numberValues, so index pos - 1 holds the pos-th
            // number.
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
                if (pos >= 1) {
                    // E.g. with numbers "04", "11", "23", position 2 becomes 11. Entries below 1
                    // are left as they are.
                    groups.get(i).set(b, (Integer) numberValues.get(pos - 1));
                }
            }
        }

        //Save them on Recycler view
        for (int g = 0; g < groups.size(); g++) {
            final ResultadoJson item = new ResultadoJson();
            // Titles run "1", "2", ... by table index; saveGame puts the same title before the
            // user's name.
            item.setTitulo(g == 0 ? 1 + "" : (g + 1) + "");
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

                // Up to 15 numbers fit into the 15 result fields. Numbers past index 14 are
                // silently not stored.
                for (int i = 0; i < list.size(); i++) {
                    if (i < 15) {
                        setNumberAt(item, i, String.format("%02d", list.get(i)));
                    }
                }


                // only games without repeated numbers are kept
                if (AppUtils.findDuplicates(list).size() == 0) {
                    // A repeat happens when a fixed number is also on the card, e.g. fixed "11"
                    // with a card mapped to 04, 11, 23.
                    games.add(item);
                }


            } catch (Exception e) {
                // An exception here skips only the current game; the remaining tables are still
                // built.
                e.printStackTrace();
            }
        }
    }

    /**
     * The cards of the catalogue's fixed schemes (DesdobramentoFragment ids 0 to 8), indexed by id:
     * one row of 7 positions per card, 1 being the first chosen number. With 7 numbers drawn among
     * the v chosen, some card of each scheme holds at least the promised number of them.
     */
    static final int[][][] PRESET_TABLES = {
            // 0: 10 numbers, 5 hits, 3 cards
            {{1, 3, 4, 5, 7, 8, 9}, {2, 3, 5, 6, 8, 9, 10}, {2, 4, 5, 6, 7, 9, 10}},
            // 1: 10 numbers, 6 hits, 8 cards
            {{1, 2, 3, 4, 5, 7, 8}, {1, 2, 3, 4, 5, 8, 10}, {1, 2, 3, 4, 6, 8, 9}, {1, 2, 3, 4, 7, 8, 10},
                    {1, 3, 5, 6, 7, 9, 10}, {2, 4, 5, 6, 7, 9, 10}, {2, 5, 6, 7, 8, 9, 10}, {4, 5, 6, 7, 8, 9, 10}},
            // 2: 11 numbers, 5 hits, 4 cards
            {{1, 2, 5, 7, 9, 10, 11}, {1, 3, 4, 6, 8, 10, 11}, {2, 3, 5, 6, 7, 8, 9}, {2, 4, 7, 8, 9, 10, 11}},
            // 3: 11 numbers, 6 hits, 19 cards
            {{1, 2, 3, 4, 6, 8, 10}, {1, 2, 3, 4, 7, 10, 11}, {1, 2, 3, 5, 6, 7, 8}, {1, 2, 3, 6, 9, 10, 11},
                    {1, 2, 4, 5, 6, 7, 9}, {1, 2, 4, 5, 8, 9, 11}, {1, 2, 5, 6, 7, 8, 10}, {1, 2, 5, 7, 9, 10, 11},
                    {1, 3, 4, 5, 6, 10, 11}, {1, 3, 4, 5, 8, 9, 10}, {1, 3, 6, 7, 8, 9, 11}, {1, 4, 5, 7, 8, 9, 11},
                    {2, 3, 4, 5, 6, 9, 11}, {2, 3, 4, 7, 8, 9, 10}, {2, 3, 5, 7, 8, 10, 11}, {2, 4, 5, 6, 7, 8, 11},
                    {2, 5, 6, 8, 9, 10, 11}, {3, 4, 5, 6, 7, 9, 10}, {4, 6, 7, 8, 9, 10, 11}},
            // 4: 12 numbers, 5 hits, 7 cards
            {{1, 2, 3, 6, 8, 9, 10}, {1, 2, 3, 7, 8, 10, 11}, {1, 3, 4, 5, 7, 8, 12}, {1, 6, 7, 9, 10, 11, 12},
                    {2, 3, 4, 5, 6, 10, 12}, {2, 4, 5, 8, 9, 11, 12}, {4, 5, 6, 7, 9, 10, 11}},
            // 5: 13 numbers, 5 hits, 13 cards
            {{1, 2, 3, 4, 6, 8, 13}, {1, 2, 4, 5, 6, 12, 13}, {1, 2, 5, 8, 9, 10, 11}, {1, 2, 6, 7, 10, 12, 13},
                    {1, 3, 5, 7, 8, 10, 12}, {1, 3, 7, 9, 10, 11, 13}, {2, 3, 4, 6, 7, 9, 11}, {2, 3, 5, 8, 10, 11, 13},
                    {2, 4, 8, 10, 11, 12, 13}, {2, 5, 7, 8, 9, 11, 13}, {3, 4, 5, 6, 7, 10, 12}, {3, 4, 5, 6, 9, 10, 12},
                    {4, 6, 7, 8, 9, 11, 12}},
            // 6: 14 numbers, 4 hits, 4 cards
            {{1, 2, 5, 6, 7, 10, 13}, {1, 4, 6, 9, 10, 12, 14}, {2, 3, 4, 8, 11, 12, 14}, {3, 4, 5, 7, 9, 11, 13}},
            // 7: 15 numbers, 4 hits, 9 cards
            {{1, 2, 3, 4, 5, 9, 13}, {1, 2, 5, 7, 8, 9, 15}, {1, 3, 6, 7, 10, 11, 14}, {2, 4, 6, 8, 11, 13, 14},
                    {3, 4, 7, 8, 9, 14, 15}, {4, 5, 6, 8, 9, 12, 13}, {4, 6, 7, 9, 10, 12, 15}, {5, 7, 8, 10, 11, 12, 13},
                    {6, 8, 10, 11, 12, 14, 15}},
            // 8: 16 numbers, 4 hits, 11 cards
            {{1, 2, 3, 6, 7, 12, 16}, {1, 3, 8, 9, 12, 13, 16}, {1, 4, 5, 9, 11, 15, 16}, {1, 4, 6, 7, 13, 14, 16},
                    {1, 6, 7, 8, 9, 13, 15}, {1, 8, 10, 11, 12, 13, 16}, {2, 3, 4, 5, 10, 11, 13}, {2, 4, 5, 6, 8, 14, 15},
                    {2, 5, 7, 9, 10, 12, 14}, {2, 7, 8, 10, 11, 14, 15}, {3, 6, 10, 11, 12, 13, 14}},
    };

    /**
     * The positions of a fixed scheme's cards as fresh mutable lists, since loadGroupsFromSaved
     * overwrites them in place with the chosen numbers.
     */
    static List<List<Integer>> presetGroups(int id) {
        return AppUtils.toMutableLists(PRESET_TABLES[id]);
    }

    /**
     * Shows stored games as they are, with no position mapping. Each stored list is sorted in
     * place before its numbers are placed into the slots.
     */
    private void fillGamesFromModel() {

        List<List<Integer>> games_list = this.getModel().getQuadano();


        for (int g = 0; g < games_list.size(); g++) {
            List<Integer> list = games_list.get(g);
            // This sorts the model's own list, not a copy.
            Collections.sort(list);

            final ResultadoJson item = new ResultadoJson();
            item.setTitulo(g == 0 ? 1 + "" : (g + 1) + "");

            for (int i = 0; i < list.size(); i++) {
                if (i < 15) {
                    setNumberAt(item, i, String.format("%02d", list.get(i)));
                }
            }
            // No duplicate check here, unlike the mapped games.
            games.add(item);
        }


    }

    /**
     * The lucky month of every game: the "mes" chosen in DiaDesdobra, or a month drawn for each
     * game when "IsChecado" (the "Aleatório" option) is set. Games imported or pasted in "Meus
     * jogos" (id 254) bring their own months in the model's description, one per game joined by ";".
     */
    private void setMonths() {
        String mes = getIntent().getStringExtra("mes");
        boolean aleatorio = getIntent().getBooleanExtra("IsChecado", false);
        String[] meses = {"Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho", "Julho", "Agosto",
                "Setembro", "Outubro", "Novembro", "Dezembro"};
        // E.g. a description "Maio;Junho" with three games gives games 1 and 2 those months, and
        // game 3 falls back to a random or the chosen month.
        String[] importados = getModel().getId() == 254 && getModel().getDescricao() != null ? getModel().getDescricao().split(";") : new String[0];
        Random rnd = new Random();
        for (int g = 0; g < games.size(); g++) {
            ((ResultadoJson) games.get(g)).setMensagem(g < importados.length ? importados[g]
                    : aleatorio ? meses[rnd.nextInt(meses.length)] : (mes != null ? mes : ""));
        }
    }

    private void generateRandomGames() {
        Intent intent = getIntent();
        int quantidadeJogos = intent.getIntExtra("quantidadejogos", 0);
        int dezenasCartao = intent.getIntExtra("dezenascartao", 0);

        // The combinator needs a card size no larger than the pool, so a `dezenascartao` above
        // `numbers.size()` aborts generation. A missing extra defaults to 0.
        if (dezenasCartao > numbers.size()) {
            // Thrown on the worker thread, so the posted block that fills the list does not run.
            throw new IllegalArgumentException("Dezenas por cartão não pode ser maior que o tamanho da lista de números.");
        }

        Enumerator.Base<String> generator = new Combinator<>(numbers, dezenasCartao);
        // The number of combinations, C(numbers.size(), dezenasCartao); e.g. 10 numbers in cards
        // of 7 give 120.
        long totalCombos = generator.size();

        Set<List<String>> selected = new HashSet<>();
        Random rnd = new Random();

        // Draws repeat until `quantidadeJogos` distinct combinations are collected. The `HashSet` drops a
        // repeated combination because lists compare by content, so `quantidadeJogos` must not exceed
        // `totalCombos` or the loop never finishes. With `quantidadeJogos <= 0` no game is produced.
        while (selected.size() < quantidadeJogos) {
            // Maps a random long onto an index of the combination enumeration, so each draw picks
            // one of the `totalCombos` combinations of `dezenasCartao` numbers taken from `numbers`.
            long randomIndex = Math.abs(rnd.nextLong()) % totalCombos;
            // Returns the combination at that index in the enumerator's fixed order, as a list of
            // the "fr" strings.
            List<String> combo = generator.get(randomIndex);
            selected.add(combo);
        }

        // Games are numbered from 1 in the set's iteration order, which is not the order they were
        // drawn.
        int g=0;
        for (List<String> combo : selected) {
            ResultadoJson item = new ResultadoJson();
            g++;
            item.setTitulo(String.valueOf(g));
            // Slots past index 14 match no case in setNumberAt and are dropped.
            for (int i = 0; i < combo.size(); i++) {
                // Combination values are stored as the strings received in `fr`, without the
                // `%02d` padding the fixed tables get.
                setNumberAt(item, i, combo.get(i));
            }
            games.add(item);
        }
    }

    /**
     * Slot i goes to the i-th of ResultadoJson's fifteen fields, in the same order numbersOf reads
     * them back; any other index is ignored.
     */
    private void setNumberAt(ResultadoJson item, int index, String value) {
        switch (index) {
            case 0:
                item.setDezenas(value);
                break;
            case 1:
                item.setDataSorteio(value);
                break;
            case 2:
                item.setPremio(value);
                break;
            case 3:
                item.setGanhadores(value);
                break;
            case 4:
                item.setValorPremio(value);
                break;
            case 5:
                item.setLocalSorteio(value);
                break;
            case 6:
                item.setObservacao(value);
                break;
            case 7:
                item.setLink(value);
                break;
            case 8:
                item.setImagem(value);
                break;
            case 9:
                item.setDataProximo(value);
                break;
            case 10:
                item.setValorProximo(value);
                break;
            case 11:
                item.setAcumulado(value);
                break;
            case 12:
                item.setEstimativa(value);
                break;
            case 13:
                item.setPrevisao(value);
                break;
            case 14:
                item.setStatus(value);
                break;
        }
    }

    /**
     * The number slots of a game, in order; unused ones are null or empty.
     */
    private static String[] numbersOf(ResultadoJson item) {
        return new String[]{item.getDezenas(), item.getDataSorteio(), item.getPremio(), item.getGanhadores(), item.getValorPremio(), item.getLocalSorteio(), item.getObservacao(), item.getLink(), item.getImagem(), item.getDataProximo(), item.getValorProximo(), item.getAcumulado(), item.getEstimativa(), item.getPrevisao(), item.getStatus()};
    }

    /**
    /**
     * Collects the filled slots of one game, sorts them and inserts one row. Unused number columns
     * are passed as empty strings. Only games of 7 to 15 numbers are stored; any other count inserts nothing.
     */
    public void saveGame(ResultadoJson item, String name) {
        LotteryDbHelper db = LotteryDbHelper.getInstance(this);
        // savedFields is a shared buffer; the save thread calls this once per game in turn, so
        // clearing it first keeps games apart.
        savedFields.clear();
        for (String numero : numbersOf(item)) {
            if (numero != null && !numero.equals("")) {
                savedFields.add(numero);
            }
        }
        // The sort is by string, which matches numeric order because the values are two-digit
        // padded.
        Collections.sort(savedFields);
        // E.g. a game of 6 or of 16 numbers is skipped without any message.
        if (savedFields.size() < 7 || savedFields.size() > 15) {
            return;
        }
        String[] dezenas = new String[15];
        // Unused columns get empty strings, never null.
        Arrays.fill(dezenas, "");
        for (int i = 0; i < savedFields.size(); i++) {
            dezenas[i] = (String) savedFields.get(i);
        }
        // The stored name is the game label followed by the user's name, for example "3 Bolão".
        String concurso = item.getTitulo() + " " + name;
        // The game's month from setMonths is stored after the fifteen numbers.
        db.insertDia(concurso, dezenas[0], dezenas[1], dezenas[2], dezenas[3], dezenas[4], dezenas[5], dezenas[6], dezenas[7], dezenas[8], dezenas[9], dezenas[10], dezenas[11], dezenas[12], dezenas[13], dezenas[14], item.getMensagem());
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
     * Handed to GameAdapter2 together with games.
     */
    List selectedItems = new ArrayList();
    /**
     * The chosen numbers as Integers, appended by loadGroupsFromSaved and read by position.
     */
    List numberValues = new ArrayList();
    /**
     * Scratch list that saveGame reuses for one game at a time.
     */
    List savedFields = new ArrayList();
    /**
     * Set by the load callback; cleared once the ad is dismissed or fails to show.
     */
    InterstitialAd interstitialAd;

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
            // Leaves the screen on return from the ad; the games were saved before it was shown.
            onBackPressed();
        }
    }
}
