/*
 * Builds a list of Milionária games from the numbers, trevos and fixed numbers passed in the
 * launching intent and from a JSON-encoded DesModelMilionaria, shows the games in a RecyclerView,
 * and saves them all under a user-chosen name through LotteryDbHelper. The model's id picks the
 * generation path: 66 draws random combinations, 254 uses games already stored in the model, 55
 * crosses number layouts with trevo layouts, and 56 or 57 attach trevos to each number layout.
 * Generation and saving run on plain background threads, which fill the shared lists and then post
 * their UI work to the main thread through the activity's Handler. After saving, an interstitial
 * ad is shown if one has loaded, otherwise the activity goes back; adShown makes onResume close
 * the screen once the ad has been seen.
 */
package quadano;

import br.loto.apps.resultadosdaloteria.R;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.util.ConnectionChecker;
import app.util.LoadingDialog;

import based.JogoMilionaria;
import based.LotteryDbHelper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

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
import model.milionaria.DesModelMilionaria;

public class ListaDesdobradosMilionaria extends AppCompatActivity implements MilionariaAdapter.OnCountChangeListener {
    /**
     * Set when an ad finishes loading and cleared on dismissal or on a load or show failure;
     * showAdOrFinish checks it for null to choose between showing the ad and going straight back.
     */
    InterstitialAd interstitialAd;
    /**
     * Becomes true once the ad is on screen, so onResume closes the activity when the user returns
     * from the ad.
     */
    boolean adShown = false;
    private RecyclerView recyclerView;
    private MilionariaAdapter adapter;
    /**
     * Created with the activity on the main thread, so runnables posted from the worker threads
     * run on the UI thread.
     */
    private final Handler handler = new Handler();

    private FloatingActionButton fab;
    private DesModelMilionaria model;

    Toolbar toolbar;
    /**
     * Number-only games built for id 55, later paired with every entry of trevoGames.
     */
    private List frGames = new ArrayList<>();
    List descriptionLists = new ArrayList<>();
    /**
     * User's chosen numbers as Integers; layout entries are 1-based positions into this list.
     */
    List frNumbers = new ArrayList<>();
    List trevoNumbers = new ArrayList<>();
    List pendingLists = new ArrayList<>();

    /**
     * Raw string lists from the intent: chosen numbers, chosen trevos, and fixed numbers appended
     * to every layout-based game.
     */
    ArrayList frStrings = new ArrayList<>();
    ArrayList trevoStrings = new ArrayList<>();
    ArrayList fixedStrings = new ArrayList<>();
    Context context = this;
    /**
     * The final games shown by the adapter and saved; the adapter is given this same list object.
     */
    List games = new ArrayList<>();
    List trevoGames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_main_milionaria);

                fab = findViewById(R.id.fab);
        // An ad is only requested when a connection is reported, and any failure here is printed
        // and ignored so the screen still opens.
        try {
            if (ConnectionChecker.getInstance(getApplicationContext()).isConnected()) {
                loadAdSafely();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setupToolbar();
        // A null bundle makes requireNonNull throw, which is printed and leaves the lists at their
        // empty defaults; a missing key makes getStringArrayList return null instead.
        try {
            Bundle extras = getIntent().getExtras();
            Objects.requireNonNull(extras);
            frStrings = extras.getStringArrayList("fr");
            trevoStrings = getIntent().getExtras().getStringArrayList("trevos");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Bundle extras = getIntent().getExtras();
            Objects.requireNonNull(extras);
            fixedStrings = extras.getStringArrayList("fixas");
        } catch (Exception e) {
            e.printStackTrace();

        }
        // The model has to be set before loadGames runs, because its id selects the generation
        // path and its layouts supply the games.
        setModel(DesModelMilionaria.fromJson(getIntent().getExtras().getString("my_obj")));

        // The dialog stays up while games are generated; updateUi dismisses it on the main thread.
        LoadingDialog loadingDialog = new LoadingDialog(true);
        loadingDialog.show(getSupportFragmentManager(), "0");
        // Generation runs off the main thread; it ends by posting updateUi through the handler.
        new Thread(() -> loadGames(loadingDialog)).start();
        // With games present the button opens the naming dialog for saving; with none it only
        // shows a toast.
        fab.setOnClickListener(view -> onDeleteAllClicked(view));

    }


    /**
     * Requests an interstitial asynchronously; the callbacks below store or clear interstitialAd,
     * and show-time events decide when the activity closes.
     */
    private void loadInterstitialAd(@NonNull AdRequest adRequest) {
        try {
            InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd ad) {

                            interstitialAd = ad;
                            Log.d("---Admob", "onAdLoaded");
                            // The full-screen callback is attached as soon as the ad loads so
                            // dismissal and failure clear the stored reference.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    Log.d("---Admob", "The ad was dismissed.");
                                    interstitialAd = null;
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    Log.d("---Admob", "The ad failed to show.");
                                    interstitialAd = null;
                                    Toast.makeText(getApplicationContext(), "Os jogos foram salvos!", Toast.LENGTH_SHORT).show();
                                    onBackPressed();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Only this flag is set here; the activity is closed later by
                                    // onResume.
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

    /**
     * Turns the model's quadano layouts, lists of 1-based positions, into concrete number games
     * stored in frGames for the id 55 pairing.
     */
    private void loadOnlineFrGames() {
        System.out.println("CAIU DESDOBRAONLINE ");

        for (String i : (ArrayList<String>) frStrings) {
            frNumbers.add(Integer.valueOf(i));
        }

        // The layouts are rewritten in place, so after this the model's quadano lists hold real
        // numbers rather than positions.
        List dezenas = model.getQuadano();


        // Replace each 1-based position with the chosen number at that position
        for (List layer : (List<List>) dezenas) {
            for (int i = 0; i < layer.size(); i++) {
                // Reading through toString accepts any entry whose text is an integer; each
                // position must lie between 1 and the number of chosen numbers.
                int value = Integer.parseInt(layer.get(i).toString());
                layer.set(i, (Integer) frNumbers.get(value - 1));
            }
        }


        for (int g = 0; g < dezenas.size(); g++) {
            JogoMilionaria jogo = new JogoMilionaria();
            jogo.setNome((g + 1) + "");

            try {

                // Copied so adding fixed numbers leaves the mapped layout unchanged.
                List<Integer> combinationList = new ArrayList<>((List<Integer>) dezenas.get(g));
                if (!fixedStrings.isEmpty()) {
                    for (String i : (ArrayList<String>) fixedStrings) {
                        combinationList.add(Integer.valueOf(i));
                    }
                }
                // Sorted ascending, then padded to two digits, so 7 becomes "07".
                Collections.sort(combinationList);
                List<String> dezenaMap = new ArrayList<>();
                for (int i : combinationList) {
                    dezenaMap.add(String.format("%02d", i));
                }
                jogo.setListaDz(dezenaMap);
                // A game where a fixed number also appears in the layout contains a repeat and is
                // dropped; names come from the layout index first, so surviving games can skip
                // numbers, e.g. "1", "2", "4".
                List<Integer> dup = AppUtils.findDuplicates(combinationList);
                if (dup.isEmpty()) {
                    frGames.add(jogo);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Same position-to-number mapping as loadOnlineFrGames, but trevos are attached to every game
     * and results go straight into games.
     */
    private void loadOnlineFrGamesWithTrevos() {


        System.out.println("CAIU DESDOBRAONLINE 57");
        for (int x = 0; x < frStrings.size(); x++) {
            frNumbers.add(Integer.valueOf((String) frStrings.get(x)));
        }
        List dezenas = model.getQuadano();
        for (int i = 0; i < dezenas.size(); i++) {
            List layer = (List) dezenas.get(i);
            for (int a = 0; a < layer.size(); a++) {
                int value = Integer.parseInt(layer.get(a).toString());
                layer.set(a, (Integer) frNumbers.get(value - 1));
            }
        }

            for (int g = 0; g < dezenas.size(); g++) {
                JogoMilionaria jogo = new JogoMilionaria();
                jogo.setNome((g + 1) + "");

                try {
                    List<Integer> favList = new ArrayList<>((List<Integer>) dezenas.get(g));
                    if (!fixedStrings.isEmpty()) {
                        for (String s : (ArrayList<String>) fixedStrings) {
                            favList.add(Integer.valueOf(s));
                        }
                    }
                    Collections.sort(favList);
                    List<String> dezenaMap = new ArrayList<>();
                    for (int s : favList) {
                        dezenaMap.add(String.format("%02d", s));
                    }
                    jogo.setListaDz(dezenaMap);
                    //TREVOS

                    List<String> listaTrevo = null;
                    // With exactly two trevos chosen, every game shares that same list object;
                    // otherwise each game gets a fresh random subset.
                    if (trevoStrings.size() == 2) {
                        listaTrevo = trevoStrings;

                    } else {
                        // Pick random trevos for this game
                        Collections.shuffle(trevoStrings);
                        listaTrevo = new ArrayList<>();
                        for (int x = 0; x < model.getTrevosporjogo(); x++) {
                            listaTrevo.add((String) trevoStrings.get(x));
                        }
                        // These are strings, so the sort orders them by text.
                        Collections.sort(listaTrevo);
                    }

                    jogo.setListaTr(listaTrevo);

                    List<Integer> dup = AppUtils.findDuplicates(favList);
                    if (dup.isEmpty()) {
                        games.add(jogo);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

    }

    /**
     * Maps the model's trevo layouts, 1-based positions into the chosen trevos, to trevo-only
     * games for the id 55 pairing.
     */
    private void loadOnlineTrevoGames() {


        System.out.println("CAIU DESDOBRAONLINE TREVOS");

        for (String i : (ArrayList<String>) trevoStrings) {
            trevoNumbers.add(Integer.valueOf(i));
        }


        List dzForbidden = model.getDesdobramentostrevos();

        // As with the number layouts, the trevo layouts in the model are overwritten in place,
        // e.g. layout [2,1] with trevos ["3","5"] becomes [5,3].
        for (List layer : (List<List>) dzForbidden) {
            for (int i = 0; i < layer.size(); i++) {
                int value = Integer.parseInt(layer.get(i).toString());
                layer.set(i, (Integer) trevoNumbers.get(value - 1));
            }
        }


        for (int g = 0; g < dzForbidden.size(); g++) {
            JogoMilionaria jogo = new JogoMilionaria();
            jogo.setNome((g + 1) + "");

            try {
                List<Integer> favList = new ArrayList<>((List<Integer>) dzForbidden.get(g));
                // Fixed numbers are appended to these trevo lists too, and the combined list is
                // checked for repeats before keeping the game.
                if (!fixedStrings.isEmpty()) {
                    for (String s : (ArrayList<String>) fixedStrings) {
                        favList.add(Integer.valueOf(s));
                    }
                }
                Collections.sort(favList);
                List<String> dezenaMap = new ArrayList<>();
                for (int s : favList) {
                    // Values are written with String.valueOf, without the two-digit padding used
                    // for the number lists.
                    dezenaMap.add(String.valueOf(s));
                }
                // Only the trevo list is filled; the number list comes from frGames when pairing
                // in loadGames.
                jogo.setListaTr(dezenaMap);

                Log.d("erro", "CAIU AQUI vazio" + dezenaMap);
                List<Integer> dup = AppUtils.findDuplicates(favList);
                if (dup.isEmpty()) {
                    trevoGames.add(jogo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }


    /**
     * For id 66: picks quantidadejogos distinct random combinations of dezenascartao numbers from
     * the chosen numbers and gives each its trevos; both extras default to 0 when absent.
     */
    private void generateRandomGames() {
        Intent intent = this.getIntent();
        int qtd = intent.getIntExtra("quantidadejogos", 0);
        int dezenas = intent.getIntExtra("dezenascartao", 0);
        // Thrown on the worker thread, outside any catch in this path.
        if (dezenas > frStrings.size()) {
            throw new IllegalArgumentException("Dezenas por cartão não pode ser maior que o tamanho da lista de números.");
        }
        Set<List<String>> combinacoes = new HashSet<>();
        // Each index from 0 to size()-1 of this enumerator yields one combination of dezenas
        // strings taken from frStrings.
        Enumerator.Base<String> enumerador = new Combinator<>(frStrings, dezenas);
        Random random = new Random();
        long tamanhoEnumerador = enumerador.size();
        // Draw distinct random combinations until the requested amount is reached
        while (combinacoes.size() < qtd) {
            // Maps a random long into the index range, e.g. size 10 and a draw of 23 gives index
            // 3.
            long indice = Math.abs(random.nextLong()) % tamanhoEnumerador;
            List<String> combinacao = enumerador.get(indice);
            combinacoes.add(combinacao);
        }
        // Names 1..n follow the HashSet's iteration order, not the order in which combinations
        // were drawn.
        int nomeJogo = 0;
        for (List<String> stringList : combinacoes) {
            JogoMilionaria jogo = new JogoMilionaria();
            nomeJogo++;
            jogo.setNome(String.valueOf(nomeJogo));
            List<String> favList = new ArrayList<>(stringList);
            Collections.sort(favList);
            jogo.setListaDz(favList);
            List<String> trevoList = null;
            if (trevoStrings.size() == 2) {
                trevoList = trevoStrings;

            } else {
                Collections.shuffle(trevoStrings);
                trevoList = new ArrayList<>();
                // Only counts 2 to 6 add trevos; any other value leaves this game's trevo list
                // empty.
                switch (model.getTrevosporjogo()) {
                    case 2:
                        for (int x = 0; x < 2; x++) {
                            trevoList.add((String) trevoStrings.get(x));
                        }
                        break;
                    case 3:
                        for (int x = 0; x < 3; x++) {
                            trevoList.add((String) trevoStrings.get(x));
                        }
                        break;
                    case 4:
                        for (int x = 0; x < 4; x++) {
                            trevoList.add((String) trevoStrings.get(x));
                        }
                        break;
                    case 5:
                        for (int x = 0; x < 5; x++) {
                            trevoList.add((String) trevoStrings.get(x));
                        }
                        break;
                    case 6:
                        for (int x = 0; x < 6; x++) {
                            trevoList.add((String) trevoStrings.get(x));
                        }
                        break;
                }
                Collections.sort(trevoList);
            }


            jogo.setListaTr(trevoList);


            games.add(jogo);
        }
    }




    /**
     * Called on the main thread after saving; without a loaded ad it confirms with a toast and
     * goes back at once.
     */
    private void showAdOrFinish(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        } else {
            Toast.makeText(this.getApplicationContext(), "Os jogos foram salvos!", Toast.LENGTH_SHORT).show();
            this.onBackPressed();
        }
    }

    private void loadAd() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            loadInterstitialAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For id 254: the model's quadano lists already hold real numbers, and the description string
     * supplies one trevo group per game, matched by index.
     */
    private void buildGamesFromDescription() {
        try {
            List<List<Integer>> dezenas = this.getModel().getQuadano();

            List parsedCombinations = parseDescription(this.getModel().getDescricao());

            for (int i = 0; i < dezenas.size(); i++) {
                List<Integer> combinationList = dezenas.get(i);
                // Sorts the model's own list in place before formatting.
                Collections.sort(combinationList);
                JogoMilionaria jogo = new JogoMilionaria();
                jogo.setNome(i == 0 ? (i + 1) + "" : (i + 1) + "");
                List<String> dezenaMap = new ArrayList<>();
                for (int c = 0; c < combinationList.size(); c++) {

                    // Only positions 0 to 12 are formatted, so a list with 14 numbers keeps its
                    // first 13 after sorting.
                    switch (c) {

                        case 0:
                            dezenaMap.add(String.format("%02d", combinationList.get(c)));
                            break;
                        case 1:
                            dezenaMap.add(String.format("%02d", combinationList.get(c)));
                            break;
                        case 2:
                            dezenaMap.add(String.format("%02d", combinationList.get(c)));
                            break;
                        case 3:
                            dezenaMap.add(String.format("%02d", combinationList.get(c)));
                            break;
                        case 4:
                            dezenaMap.add(String.format("%02d", combinationList.get(c)));
                            break;
                        case 5:
                            dezenaMap.add(String.format("%02d", combinationList.get(c)));
                            break;
                        case 6:
                            dezenaMap.add(String.format("%02d", combinationList.get(c)));
                            break;
                        case 7:
                            dezenaMap.add(String.format("%02d", combinationList.get(c)));
                            break;
                        case 8:
                            dezenaMap.add(String.format("%02d", combinationList.get(c)));
                            break;
                        case 9:
                            dezenaMap.add(String.format("%02d", combinationList.get(c)));
                            break;
                        case 10:
                            dezenaMap.add(String.format("%02d", combinationList.get(c)));
                            break;
                        case 11:
                            dezenaMap.add(String.format("%02d", combinationList.get(c)));
                            break;
                        case 12:
                            dezenaMap.add(String.format("%02d", combinationList.get(c)));
                            break;
                    }
                }


                ///construindo a lista de tevos
                jogo.setListaTr((List) parsedCombinations.get(i));
                // Each list's JSON form is refreshed right after the list is set, so the stored
                // game matches what is shown.
                jogo.updateListaTrevosJson();
                jogo.setListaDz(dezenaMap);
                jogo.updateListaDezenasJson();
                // If the description has fewer groups than quadano has games, get throws, the
                // catch stops the loop and games keeps those already built.
                games.add(jogo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Any failure leaves the screen without an up arrow; toolbar may still be set for later title
     * updates.
     */
    private void setupToolbar() {
        try {
        toolbar = ((Toolbar) findViewById(R.id.toolbar));
        setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);}
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadAdSafely() {
        try {
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread through the handler, so dismissing the dialog and showing the ad
     * touch the UI safely.
     */
    private void finishSaving(LoadingDialog loadingDialog) {
        try {
            loadingDialog.dismiss();
            showAdOrFinish(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on a worker thread; each game is renamed and inserted one at a time, then completion is
     * posted back to the main thread.
     */
    private void saveGamesWithName(List games, EditText input, LoadingDialog loadingDialog) {
        for (int i = 0; i < games.size(); i++) {
            // Name text is read for each game, e.g. game "3" with input "Sorte" becomes "3 Sorte".
            addNameToGame((JogoMilionaria) games.get(i), input.getText().toString());
        }

        handler.post(() -> finishSaving(loadingDialog));
    }

    /**
     * A blank or whitespace-only name shows a toast and reopens the naming dialog; a real name
     * starts saving on a background thread behind a loading dialog.
     */
    private void onSaveClicked(EditText input, List games, DialogInterface dialog, int which) {
        if (input.getText().toString().trim().equals("")) {
            try {
                Toast.makeText(context, "Escolha um Nome", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            showSaveDialog(games);
        } else {
            LoadingDialog loadingDialog = new LoadingDialog(true);
            loadingDialog.show(getSupportFragmentManager(), "0");
            new Thread(() -> saveGamesWithName(games, input, loadingDialog)).start();
        }
    }

    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Dispatches on the model id; ids other than 55, 56, 57, 66 and 254 add no games, and every
     * path ends by posting updateUi.
     */
    private void loadGames(LoadingDialog loadingDialog) {
        int id = model.getId();
        if (id != 66) {
            if (id != 254) {
                switch (id) {
                    case 56:
                    case 57:
                        loadOnlineFrGamesWithTrevos();
                        break;
                    case 55:
                        loadOnlineFrGames();
                        // Both layout lists must be built before pairing, since the loop reads
                        // frGames and trevoGames.
                        loadOnlineTrevoGames();
                        // Pair every number game with every trevo game
                        int i = 0;
                        for (int a = 0; a < frGames.size(); a++) {
                            for (int b = 0; b < trevoGames.size(); b++) {
                                JogoMilionaria jogo = new JogoMilionaria();
                                // The paired game reuses the list objects of its source games
                                // rather than copies.
                                jogo.setListaDz(((JogoMilionaria) frGames.get(a)).getListaDz());
                                jogo.setListaTr(((JogoMilionaria) trevoGames.get(b)).getListaTr());
                                i++;
                                jogo.setNome(String.valueOf(i));
                                games.add(jogo);
                            }
                        }
                        break;
                }
            } else {
                buildGamesFromDescription();
            }
        } else {
            generateRandomGames();
        }


        handler.post(() -> updateUi(loadingDialog));
    }

    /**
     * Runs on the main thread: sets the title, attaches the adapter to the filled games list and
     * closes the loading dialog.
     */
    private void updateUi(LoadingDialog loadingDialog) {
        try {
            // For id 254 the count comes from the model's quadano size, with a notice when it is
            // empty; other ids count the generated games.
            toolbar.setTitle(
                    model.getId() == 254 ? (model.getQuadano().size() > 0 ? (model.getQuadano().size() == 1 ? model.getQuadano().size() + " Jogo carregado" : model.getQuadano().size() + " Jogos carregados") : "Lista não compátivel") : games.size() + " Jogos desdobrados"
            );
            if (model.getId() == 254 && model.getQuadano().size() <= 0) {
                fab.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        adapter = new MilionariaAdapter(getBaseContext(), games);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getBaseContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        loadingDialog.dismiss();

        // The listener is set after the adapter is built, so later count changes from the adapter
        // update the title through onCountChanged.
        adapter.setListener(this);
    }

    private void onDeleteAllClicked(View view) {
        if (games.size() > 0) {
            showSaveDialog(games);
        } else {
            try {
                Toast.makeText(context, "Que pena, você apagou todos os jogos!! \uD83D\uDE44", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Splits on ";" into games and on "," into trevos, e.g. "1,2;3,4" gives [["1","2"],["3","4"]];
     * a null description is caught and yields an empty list.
     */
    public List parseDescription(String description) {
        List<List<String>> parsedCombinations = new ArrayList<>();
        try {
            String[] combinations = description.split(";");
            for (String combination : combinations) {
                String[] numbers = combination.split(",");
                // Arrays.asList gives fixed-size lists backed by the split array.
                parsedCombinations.add(Arrays.asList(numbers));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parsedCombinations;
    }


    /**
     * The dialog cannot be dismissed by tapping outside; SALVAR hands the typed name and the games
     * to onSaveClicked.
     */
    void showSaveDialog(final List pGames) {
        View alertCustomdialog = LayoutInflater.from(context).inflate(R.layout.fragment_save_set, null);
        final AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setView(alertCustomdialog);
        final EditText input = (EditText) alertCustomdialog.findViewById(R.id.savedSetName);
        alert.setCancelable(false).setPositiveButton("SALVAR", (dialog, which) -> onSaveClicked(input, pGames, dialog, which))
                .setNegativeButton("CANCELAR", (dialog, which) -> cancelDialog(dialog, which));
        final AlertDialog alertDialog = alert.create();
        alertDialog.show();


        // Button colours can only be set after show(), because the buttons exist only then; a
        // failure keeps default styling.
        try {
            int colorPositive = ContextCompat.getColor(context, android.R.color.black);
            int colorNegative = ContextCompat.getColor(context, R.color.colorPrimary);
            int buttonColor = ContextCompat.getColor(context, R.color.colorPrimary);
            Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            positiveButton.setBackgroundColor(buttonColor);
            Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            negativeButton.setBackgroundColor(colorNegative);
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorPositive);
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(colorPositive);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public DesModelMilionaria getModel() {
        return this.model;
    }

    @Override
    public void onCountChanged(int pCount) {
        try {
            toolbar.setTitle(model.getId() == 254 ? ((pCount == 1) ? pCount + " Jogo carregado" : pCount + " Jogos carregados") : pCount + " Jogos desdobrados");

            if (pCount == 0) {
                fab.setVisibility(View.GONE);
                toolbar.setTitle("Você limpou lista :(");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the name to the existing game name and refreshes both JSON fields before insertion,
     * so the stored record matches the lists.
     */
    public void addNameToGame(JogoMilionaria pGame, String name) {
        LotteryDbHelper mainActivityDBHelper = LotteryDbHelper.getInstance(this);
        pGame.setNome(pGame.getNome() + " " + name);
        pGame.updateListaDezenasJson();
        pGame.updateListaTrevosJson();
        mainActivityDBHelper.insertMilionaria(pGame);
    }


    public void setModel(DesModelMilionaria pModel) {
        this.model = pModel;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * The toolbar's up arrow goes back; every item is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }

    /**
     * Returning from a shown interstitial resumes this activity, and the flag then closes it so
     * the user leaves after saving.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (adShown) {
            onBackPressed();
        }
    }
}
