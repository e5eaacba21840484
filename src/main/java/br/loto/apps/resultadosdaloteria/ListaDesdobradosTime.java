/*
 * Builds lists of ten-number lottery games from numbers the user picked, shows them in a scrolling
 * list and saves them under a name the user types. onCreate reads the picks ("fr"), optional fixed
 * numbers ("fixas") and a JSON DesModel from the Intent, then a worker thread runs loadGames,
 * whose switch on the model id calls at most one builder: eleven of them map fixed position
 * templates onto the picks, one draws random combinations and two take their games from the model.
 * Every builder appends DrawSummary objects to the shared rows list, using the date field for the
 * game number and the city through state fields for up to ten numbers as text. populateList is
 * then posted to the main thread to bind rows to a GameAdapter, whose count callbacks keep the
 * toolbar title in step. Saving writes each row through LotteryDbHelper on another thread, then
 * shows a preloaded interstitial ad or, when none is ready, a toast before leaving the screen.
 */
package br.loto.apps.resultadosdaloteria;

import app.util.AppUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import based.DrawSummary;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import quadano.DesModel;
import quadano.GameAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import android.content.Intent;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import com.github.dakusui.combinatoradix.Combinator;
import app.util.LoadingDialog;
import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;
import androidx.appcompat.app.ActionBar;
import java.util.Objects;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.util.ConnectionChecker;
import based.LotteryDbHelper;

/**
 * Activity that owns the generated rows and the whole save flow. It implements
 * GameAdapter.OnCountChangedListener so the adapter can report a new game count through
 * onCountChanged. The unchecked suppression covers the many raw List casts and raw list operations
 * the builders rely on, where template lists are read as Object and rewritten with Integer picks.
 */
@SuppressWarnings("unchecked")
public class ListaDesdobradosTime extends AppCompatActivity implements GameAdapter.OnCountChangedListener {

    /**
     * Interstitial ad produced by loadInterstitialAd. It stays null until a load succeeds and is
     * reset to null after the ad is dismissed or fails to show, so showSavedDialog either shows a
     * ready ad or falls back to a toast and immediate back navigation.
     */
    InterstitialAd interstitialAd;
    /**
     * Set by the ad callback once the interstitial has appeared. onResume reads it to leave the
     * screen when the user returns from the ad, because the dismiss callback itself only clears
     * the ad and does not navigate anywhere.
     */
    boolean adShown = false;
    /**
     * Parsed from the "my_obj" extra in onCreate before the worker thread starts. Its id selects
     * the builder in loadGames and the toolbar wording in populateList and onCountChanged, and its
     * getQuadano lists supply the games for ids 55 and 254.
     */
    private DesModel desModel;
    private GameAdapter adapter;
    /**
     * Toolbar found in setupToolbar. populateList and onCountChanged write the current game count
     * into its title, so it has to be assigned before the worker thread can post populateList.
     */
    Toolbar toolbar;
    /**
     * Fixed numbers from the "fixas" extra, kept as Strings. Only buildGames uses them, parsing
     * each one and adding it to every bet before sorting and the duplicate check.
     */
    ArrayList extraNumbers = new ArrayList<>();
    /**
     * Single list of DrawSummary rows shared by every builder, the adapter and the save flow.
     * Builders fill it on the worker thread, and populateList hands this same list object to
     * GameAdapter only afterwards, so the adapter starts from the complete set of games.
     */
    private final List rows = new ArrayList<>();
    private FloatingActionButton fab;
    /**
     * Created while the activity is constructed on the main thread, so everything posted to it
     * runs there. The loading and saving threads use it to get back to the UI for populateList and
     * finishSaving.
     */
    private final Handler handler = new Handler();
    /**
     * Passed to GameAdapter as its third list; nothing in this activity adds to it.
     */
    List bets = new ArrayList<>();
    /**
     * The picks converted to Integers in the order they were given. In every template builder,
     * template value n is replaced by numbers.get(n - 1). Each builder appends to this list and
     * loadGames calls at most one builder, so it holds a single copy of the picks and index 0 is
     * always the first pick.
     */
    List<Integer> numbers = new ArrayList<>();
    List resultList = new ArrayList<>();
    /**
     * Picks as text, replaced in onCreate by the "fr" extra. Their order fixes which number each
     * template position stands for: position 1 is the first entry, position 2 the second, and so
     * on.
     */
    ArrayList<String> numerosEscolhidos = new ArrayList<>();
    /**
     * The activity itself, used as the context for toasts, the layout inflater, the dialog builder
     * and color lookups.
     */
    Context context = this;

    /**
     * Starts an asynchronous interstitial load. The result arrives only through the callback, so
     * the ad may still be null when the user saves. On success the callback also attaches the
     * full-screen handlers that decide how the screen is left after saving.
     */
    private void loadInterstitialAd(AdRequest adRequest) {
        try {
            // The request is built in loadQuadano; the callback object below receives either
            // onAdLoaded or onAdFailedToLoad.
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            // Keeping the ad in the field is what lets showSavedDialog find it
                            // later when saving completes.
                            interstitialAd = ad;
                            Log.d("---Admob", "onAdLoaded");

                            // The content callback is attached before any show call, so dismissal,
                            // failure to show and display events all reach the handlers below.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    Log.d("---Admob", "The ad was dismissed.");
                                    // Clearing the field after dismissal means a later save takes
                                    // the toast path. Leaving the screen after the ad is handled
                                    // by onResume through adShown, not here.
                                    interstitialAd = null;
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    Log.d("---Admob", "The ad failed to show.");
                                    // When the ad cannot be shown, this handler does what
                                    // showSavedDialog does with no ad: it clears the field,
                                    // confirms the save with a toast and goes back, so the user is
                                    // not left waiting on a screen that never closes.
                                    interstitialAd = null;
                                    Toast.makeText(getApplicationContext(), "Os jogos foram salvos!", Toast.LENGTH_SHORT).show();
                                    onBackPressed();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    adShown = true;
                                    Log.d("---Admob", "The ad was shown.");
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failed load only logs the message and leaves the field null, so
                            // saving still works through the toast branch of showSavedDialog.
                            Log.d("---Admob", loadAdError.getMessage());
                            interstitialAd = null;
                        }
                    });
        } catch (Exception e) {
            // Any exception thrown while starting the load is printed and swallowed; the ad simply
            // stays null and the rest of onCreate continues.
            e.printStackTrace();
        }
    }

    /**
     * Builder for model id 55. The games come from the model's own getQuadano lists, whose entries
     * are position numbers from 1 to 80. Each position is swapped for the matching pick, then
     * every game gets the fixed numbers added, is sorted, and is kept only when no number repeats.
     */
    private void buildGames() {
        // Converts the picks to Integers for the lookup below; Integer.valueOf accepts leading
        // zeros, so "07" becomes 7.
        for (int a = 0; a < numerosEscolhidos.size(); a++) {
            numbers.add(Integer.valueOf(numerosEscolhidos.get(a)));
        }

        // This is the model's own list, so the replacement below rewrites the model's inner lists
        // in place rather than working on a copy.
        List apostasE = desModel.getQuadano();
        // Outer loop over the bets, inner loop over each bet's entries; each entry is visited
        // exactly once, so a number already swapped in is never matched a second time.
        for (int b = 0; b < apostasE.size(); b++) {
            for (int j = 0; j < ((List)apostasE.get(b)).size(); j++) {
                // Entry text n from "1" to "80" becomes numbers.get(n - 1). Comparing toString
                // lets the same test match Integer or String entries, and any other value is left
                // as it is. A position n needs at least n picks. Example: picks "05", "12", "33"
                // and bet [1, 3] give [5, 33].
                if (((List)apostasE.get(b)).get(j).toString().equals("1")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(0));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("2")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(1));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("3")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(2));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("4")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(3));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("5")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(4));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("6")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(5));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("7")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(6));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("8")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(7));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("9")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(8));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("10")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(9));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("11")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(10));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("12")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(11));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("13")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(12));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("14")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(13));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("15")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(14));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("16")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(15));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("17")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(16));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("18")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(17));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("19")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(18));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("20")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(19));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("21")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(20));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("22")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(21));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("23")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(22));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("24")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(23));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("25")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(24));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("26")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(25));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("27")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(26));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("28")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(27));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("29")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(28));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("30")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(29));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("31")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(30));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("32")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(31));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("33")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(32));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("34")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(33));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("35")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(34));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("36")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(35));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("37")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(36));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("38")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(37));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("39")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(38));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("40")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(39));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("41")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(40));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("42")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(41));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("43")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(42));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("44")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(43));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("45")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(44));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("46")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(45));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("47")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(46));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("48")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(47));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("49")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(48));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("50")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(49));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("51")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(50));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("52")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(51));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("53")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(52));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("54")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(53));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("55")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(54));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("56")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(55));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("57")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(56));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("58")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(57));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("59")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(58));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("60")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(59));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("61")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(60));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("62")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(61));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("63")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(62));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("64")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(63));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("65")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(64));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("66")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(65));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("67")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(66));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("68")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(67));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("69")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(68));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("70")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(69));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("71")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(70));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("72")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(71));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("73")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(72));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("74")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(73));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("75")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(74));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("76")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(75));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("77")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(76));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("78")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(77));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("79")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(78));
                } else if (((List)apostasE.get(b)).get(j).toString().equals("80")) {
                    ((List)apostasE.get(b)).set(j, numbers.get(79));
                }
            }
        }

        // Second pass: turns each rewritten bet into one DrawSummary row, after adding the fixed
        // numbers and filtering repeats.
        for (int i = 0; i < apostasE.size(); i++) {
            DrawSummary myButtonsClass = new DrawSummary();
            // Both branches produce i + 1, and the number is assigned before the duplicate check,
            // so when the second of three bets is dropped the rows shown are numbered 1 and 3.
            myButtonsClass.setDate( i == 0 ? "" + (i + 1) : "" + (i + 1));


            // The try sits inside the loop, so an exception while building one bet skips only that
            // bet and the rest are still processed and shown.
            try {
                // Copying the bet keeps the fixed numbers out of the model's own list, which the
                // first pass has already rewritten.
                List testList = new ArrayList<>((Collection) apostasE.get(i));
                if (extraNumbers.size() > 0) {
                    for (int j = 0; j < extraNumbers.size(); j++) {
                        // Every bet gets all fixed numbers; they are stored as Strings in
                        // extraNumbers and parsed here so they sort together with the Integer
                        // picks.
                        testList.add(Integer.valueOf((String) extraNumbers.get(j)));
                    }
                }

                // Sorting makes the ten fields ascend regardless of template order; for example
                // bet [33, 5] with fixed "12" becomes [5, 12, 33].
                Collections.sort(testList);
                for (int j = 0; j < testList.size(); j++) {
                    // Position j in the sorted list chooses the field. There are cases only for 0
                    // to 9, so a list longer than ten shows just its ten smallest values, and a
                    // shorter one leaves the remaining fields unset.
                    switch (j) {
                        case 0:
                            // "%02d" pads to two digits, so 5 becomes "05" while 33 stays "33";
                            // the same padding is used for every field below.
                            myButtonsClass.setCity(String.format("%02d", testList.get(j)));
                            break;
                        case 1:
                            myButtonsClass.setTotal(String.format("%02d", testList.get(j)));
                            break;
                        case 2:
                            myButtonsClass.setWinners(String.format("%02d", testList.get(j)));
                            break;
                        case 3:
                            myButtonsClass.setPrize(String.format("%02d", testList.get(j)));
                            break;
                        case 4:
                            myButtonsClass.setRate(String.format("%02d", testList.get(j)));
                            break;
                        case 5:
                            myButtonsClass.setAccumulated(String.format("%02d", testList.get(j)));
                            break;
                        case 6:
                            myButtonsClass.setEstimate(String.format("%02d", testList.get(j)));
                            break;
                        case 7:
                            myButtonsClass.setNextDate(String.format("%02d", testList.get(j)));
                            break;
                        case 8:
                            myButtonsClass.setNextPrize(String.format("%02d", testList.get(j)));
                            break;
                        case 9:
                            myButtonsClass.setState(String.format("%02d", testList.get(j)));
                            break;
                    }
                }

                // Only games without repeated numbers are kept
                List list01 = AppUtils.findDuplicates(testList);
                // An empty duplicate list is the only case kept. For example, a bet that already
                // holds 12 and receives the fixed number "12" contains 12 twice and is left out of
                // rows.
                if (list01.size() == 0) {
                    rows.add(myButtonsClass);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }







    /**
     * Builder for model id 66. Instead of templates, it draws distinct random combinations of the
     * picks, with the number of games and the numbers per card read from the Intent extras.
     */
    private void gerarCombinacoes() {
        Intent intent = getIntent();

        // Both extras default to 0 when missing; with 0 games requested the loop below never runs
        // and no rows are added, so the title reads "0 Jogos desdobrados".
        int quantidadeJogos = intent.getIntExtra("quantidadejogos", 0);
        int dezenasPorCartao = intent.getIntExtra("dezenascartao", 0);

        // A card cannot hold more numbers than were picked, so this case is rejected before the
        // combinator is built.
        if (dezenasPorCartao > numerosEscolhidos.size()) {
            throw new IllegalArgumentException("Dezenas por cartão não pode ser maior que o tamanho da lista de números.");
        }

        // The combinator treats the picks as a pool and gives indexed access to every way of
        // choosing dezenasPorCartao of them, so any index from 0 to size() - 1 names one
        // combination.
        Combinator<String> combinations = new Combinator<>(numerosEscolhidos, dezenasPorCartao);
        // total is the number of such combinations; for 6 picks and 4 numbers per card it is 15.
        long total = combinations.size();

        // A HashSet of lists compares by list contents, so drawing the same combination twice
        // stores it only once.
        Set<List<String>> jogosGerados = new HashSet<>();
        Random random = new Random();

        // The loop ends only once quantidadeJogos distinct combinations are held, so the requested
        // count must not exceed total. As the count nears total, most draws repeat and more
        // iterations are needed before the set fills.
        while (jogosGerados.size() < quantidadeJogos) {
            // The absolute value of a random long modulo total gives an index from 0 to total - 1,
            // for example 0 to 14 when total is 15.
            long randomIndex = Math.abs(random.nextLong()) % total;
            List<String> jogo = combinations.get(randomIndex);
            // Adding a repeat leaves the set size unchanged, which makes the loop draw again.
            jogosGerados.add(jogo);
        }

        int id = 0;
        // Games are numbered in HashSet iteration order, which need not match the order in which
        // they were drawn.
        for (List<String> jogo : jogosGerados) {
            DrawSummary ds = new DrawSummary();
            // Pre-increment numbers the first game "1", the second "2", and so on.
            ds.setDate(String.valueOf(++id));

            for (int i = 0; i < jogo.size(); i++) {
                // The picks are stored exactly as given, without "%02d" padding, and setGameField
                // ignores indexes from 10 up, so a card larger than ten numbers shows only its
                // first ten.
                setGameField(ds, i, jogo.get(i));
            }
            rows.add(ds);
        }
    }


    /**
     * Builder for model id 0: three fixed templates of ten positions each, drawn from positions 1
     * to 20, so at least 20 picks are needed.
     */
    private void gerarDesdobramento() {

        for (int i = 0; i < numerosEscolhidos.size(); i++) {
            // Fills numbers for the position lookup below; Integer.valueOf accepts text such as
            // "09".
            numbers.add(Integer.valueOf(numerosEscolhidos.get(i)));
        }

        List teamsList = new ArrayList();

        // Each template is a fresh Arrays.asList list: fixed in size but writable with set, which
        // is all the in-place replacement needs. Values are 1-based positions in the picks, not
        // lottery numbers.
        List<Integer> linhaCollection1 = Arrays.asList(4, 5, 7, 11, 13, 15, 16, 17, 18, 20);
        List<Integer> linhaCollection2 = Arrays.asList(1, 2, 3, 4, 5, 6, 8, 12, 14, 16);
        List<Integer> linhaCollection3 = Arrays.asList(1, 2, 7, 9, 10, 11, 13, 16, 19, 20);

        // The order of these adds is the order of the games shown, numbered 1 to 3.
        teamsList.add(linhaCollection1);
        teamsList.add(linhaCollection2);
        teamsList.add(linhaCollection3);

        for (int i = 0; i < teamsList.size(); i++) {
            // Each entry is read once by index, so a number already swapped in is never matched
            // again even when its value looks like a position.
            for (int j = 0; j < ((List) teamsList.get(i)).size(); j++) {

                // Each position n (1..60) is replaced by the n-th chosen number
                if (((List) teamsList.get(i)).get(j).toString().equals("1")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(0));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("2")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(1));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("3")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(2));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("4")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(3));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("5")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(4));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("6")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(5));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("7")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(6));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("8")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(7));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("9")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(8));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("10")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(9));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("11")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(10));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("12")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(11));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("13")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(12));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("14")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(13));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("15")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(14));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("16")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(15));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("17")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(16));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("18")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(17));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("19")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(18));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("20")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(19));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("21")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(20));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("22")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(21));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("23")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(22));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("24")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(23));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("25")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(24));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("26")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(25));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("27")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(26));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("28")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(27));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("29")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(28));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("30")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(29));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("31")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(30));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("32")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(31));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("33")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(32));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("34")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(33));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("35")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(34));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("36")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(35));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("37")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(36));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("38")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(37));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("39")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(38));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("40")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(39));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("41")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(40));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("42")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(41));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("43")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(42));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("44")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(43));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("45")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(44));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("46")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(45));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("47")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(46));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("48")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(47));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("49")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(48));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("50")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(49));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("51")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(50));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("52")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(51));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("53")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(52));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("54")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(53));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("55")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(54));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("56")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(55));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("57")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(56));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("58")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(57));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("59")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(58));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("60")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(59));
                }
            }
        }
        // One row per template. Fields follow the template order, so they ascend only when the
        // picks were given in ascending order; this builder does not sort.
        for (int i = 0; i < teamsList.size(); i++) {

            DrawSummary ds = new DrawSummary();
            // Both branches give i + 1, so the rows are numbered "1", "2" and "3".
            ds.setDate(i == 0 ? "" + (i + 1) : "" + (i + 1));
            // Worked example: if the n-th pick is 3 times n, template one (4, 5, 7, 11, 13, 15,
            // 16, 17, 18, 20) becomes 12, 15, 21, 33, 39, 45, 48, 51, 54, 60, so city holds "12"
            // and state holds "60".
            ds.setCity(String.format("%02d", ((List) teamsList.get(i)).get(0)));
            ds.setTotal(String.format("%02d", ((List) teamsList.get(i)).get(1)));
            ds.setWinners(String.format("%02d", ((List) teamsList.get(i)).get(2)));
            ds.setPrize(String.format("%02d", ((List) teamsList.get(i)).get(3)));
            ds.setRate(String.format("%02d", ((List) teamsList.get(i)).get(4)));
            ds.setAccumulated(String.format("%02d", ((List) teamsList.get(i)).get(5)));
            ds.setEstimate(String.format("%02d", ((List) teamsList.get(i)).get(6)));
            ds.setNextDate(String.format("%02d", ((List) teamsList.get(i)).get(7)));
            ds.setNextPrize(String.format("%02d", ((List) teamsList.get(i)).get(8)));
            ds.setState(String.format("%02d", ((List) teamsList.get(i)).get(9)));

            // Rows are appended after any already present, in template order.
            rows.add(ds);
        }
    }


    /**
     * Builder for model id 1: three fixed ten-position templates over positions 1 to 15, so at
     * least 15 picks are needed.
     */
    private void buildSplits() {
        for (int i = 0; i < numerosEscolhidos.size(); i++) {
            // Picks become Integers so that the replaced values format with "%02d" below.
            numbers.add(Integer.valueOf(numerosEscolhidos.get(i)));
        }

        List<List<Integer>> splits = new ArrayList<>();
        // Templates are fresh Arrays.asList lists, writable by set though fixed in size; each
        // value names a pick by its 1-based position.
        List<Integer> split1 = Arrays.asList(1,3,5,6,7,8,10,12,13,15);
        List<Integer> split2 = Arrays.asList(1,2,4,7,8,9,10,13,14,15);
        List<Integer> split3 = Arrays.asList(2,3,4,5,6,8,9,11,12,14);
        // The add order here is the game order shown, split1 first.
        splits.add(split1);
        splits.add(split2);
        splits.add(split3);
        // replace each position n of a split with the n-th chosen number
        for (int i = 0; i< splits.size(); i++) {
            for (int x = 0; x < splits.get(i).size(); x++) {
                // Worked example: if the n-th pick is n + 10, split1 (1, 3, 5, 6, 7, 8, 10, 12,
                // 13, 15) becomes 11, 13, 15, 16, 17, 18, 20, 22, 23, 25. Only values 1 to 15
                // occur, so later branches never match here.
                if (splits.get(i).get(x).toString().equals("1"))
                    splits.get(i).set(x,numbers.get(0));
                else if (splits.get(i).get(x).toString().equals("2"))
                    splits.get(i).set(x,numbers.get(1));
                else if (splits.get(i).get(x).toString().equals("3"))
                    splits.get(i).set(x,numbers.get(2));
                else if (splits.get(i).get(x).toString().equals("4"))
                    splits.get(i).set(x,numbers.get(3));
                else if (splits.get(i).get(x).toString().equals("5"))
                    splits.get(i).set(x,numbers.get(4));
                else if (splits.get(i).get(x).toString().equals("6"))
                    splits.get(i).set(x,numbers.get(5));
                else if (splits.get(i).get(x).toString().equals("7"))
                    splits.get(i).set(x,numbers.get(6));
                else if (splits.get(i).get(x).toString().equals("8"))
                    splits.get(i).set(x,numbers.get(7));
                else if (splits.get(i).get(x).toString().equals("9"))
                    splits.get(i).set(x,numbers.get(8));
                else if (splits.get(i).get(x).toString().equals("10"))
                    splits.get(i).set(x,numbers.get(9));
                else if (splits.get(i).get(x).toString().equals("11"))
                    splits.get(i).set(x,numbers.get(10));
                else if (splits.get(i).get(x).toString().equals("12"))
                    splits.get(i).set(x,numbers.get(11));
                else if (splits.get(i).get(x).toString().equals("13"))
                    splits.get(i).set(x,numbers.get(12));
                else if (splits.get(i).get(x).toString().equals("14"))
                    splits.get(i).set(x,numbers.get(13));
                else if (splits.get(i).get(x).toString().equals("15"))
                    splits.get(i).set(x,numbers.get(14));
                else if (splits.get(i).get(x).toString().equals("16"))
                    splits.get(i).set(x,numbers.get(15));
                else if (splits.get(i).get(x).toString().equals("17"))
                    splits.get(i).set(x,numbers.get(16));
                else if (splits.get(i).get(x).toString().equals("18"))
                    splits.get(i).set(x,numbers.get(17));
                else if (splits.get(i).get(x).toString().equals("19"))
                    splits.get(i).set(x,numbers.get(18));
                else if (splits.get(i).get(x).toString().equals("20"))
                    splits.get(i).set(x,numbers.get(19));
                else if (splits.get(i).get(x).toString().equals("21"))
                    splits.get(i).set(x,numbers.get(20));
                else if (splits.get(i).get(x).toString().equals("22"))
                    splits.get(i).set(x,numbers.get(21));
                else if (splits.get(i).get(x).toString().equals("23"))
                    splits.get(i).set(x,numbers.get(22));
                else if (splits.get(i).get(x).toString().equals("24"))
                    splits.get(i).set(x,numbers.get(23));
                else if (splits.get(i).get(x).toString().equals("25"))
                    splits.get(i).set(x,numbers.get(24));
                else if (splits.get(i).get(x).toString().equals("26"))
                    splits.get(i).set(x,numbers.get(25));
                else if (splits.get(i).get(x).toString().equals("27"))
                    splits.get(i).set(x,numbers.get(26));
                else if (splits.get(i).get(x).toString().equals("28"))
                    splits.get(i).set(x,numbers.get(27));
                else if (splits.get(i).get(x).toString().equals("29"))
                    splits.get(i).set(x,numbers.get(28));
                else if (splits.get(i).get(x).toString().equals("30"))
                    splits.get(i).set(x,numbers.get(29));
                else if (splits.get(i).get(x).toString().equals("31"))
                    splits.get(i).set(x,numbers.get(30));
                else if (splits.get(i).get(x).toString().equals("32"))
                    splits.get(i).set(x,numbers.get(31));
                else if (splits.get(i).get(x).toString().equals("33"))
                    splits.get(i).set(x,numbers.get(32));
                else if (splits.get(i).get(x).toString().equals("34"))
                    splits.get(i).set(x,numbers.get(33));
                else if (splits.get(i).get(x).toString().equals("35"))
                    splits.get(i).set(x,numbers.get(34));
                else if (splits.get(i).get(x).toString().equals("36"))
                    splits.get(i).set(x,numbers.get(35));
                else if (splits.get(i).get(x).toString().equals("37"))
                    splits.get(i).set(x,numbers.get(36));
                else if (splits.get(i).get(x).toString().equals("38"))
                    splits.get(i).set(x,numbers.get(37));
                else if (splits.get(i).get(x).toString().equals("39"))
                    splits.get(i).set(x,numbers.get(38));
                else if (splits.get(i).get(x).toString().equals("40"))
                    splits.get(i).set(x,numbers.get(39));
                else if (splits.get(i).get(x).toString().equals("41"))
                    splits.get(i).set(x,numbers.get(40));
                else if (splits.get(i).get(x).toString().equals("42"))
                    splits.get(i).set(x,numbers.get(41));
                else if (splits.get(i).get(x).toString().equals("43"))
                    splits.get(i).set(x,numbers.get(42));
                else if (splits.get(i).get(x).toString().equals("44"))
                    splits.get(i).set(x,numbers.get(43));
                else if (splits.get(i).get(x).toString().equals("45"))
                    splits.get(i).set(x,numbers.get(44));
                else if (splits.get(i).get(x).toString().equals("46"))
                    splits.get(i).set(x,numbers.get(45));
                else if (splits.get(i).get(x).toString().equals("47"))
                    splits.get(i).set(x,numbers.get(46));
                else if (splits.get(i).get(x).toString().equals("48"))
                    splits.get(i).set(x,numbers.get(47));
                else if (splits.get(i).get(x).toString().equals("49"))
                    splits.get(i).set(x,numbers.get(48));
                else if (splits.get(i).get(x).toString().equals("50"))
                    splits.get(i).set(x,numbers.get(49));
                else if (splits.get(i).get(x).toString().equals("51"))
                    splits.get(i).set(x,numbers.get(50));
                else if (splits.get(i).get(x).toString().equals("52"))
                    splits.get(i).set(x,numbers.get(51));
                else if (splits.get(i).get(x).toString().equals("53"))
                    splits.get(i).set(x,numbers.get(52));
                else if (splits.get(i).get(x).toString().equals("54"))
                    splits.get(i).set(x,numbers.get(53));
                else if (splits.get(i).get(x).toString().equals("55"))
                    splits.get(i).set(x,numbers.get(54));
                else if (splits.get(i).get(x).toString().equals("56"))
                    splits.get(i).set(x,numbers.get(55));
                else if (splits.get(i).get(x).toString().equals("57"))
                    splits.get(i).set(x,numbers.get(56));
                else if (splits.get(i).get(x).toString().equals("58"))
                    splits.get(i).set(x,numbers.get(57));
                else if (splits.get(i).get(x).toString().equals("59"))
                    splits.get(i).set(x,numbers.get(58));
                else if (splits.get(i).get(x).toString().equals("60"))
                    splits.get(i).set(x,numbers.get(59));
            }
        }
        // Each of the three filled splits becomes one row in template order.
        for (int i = 0; i < splits.size(); i++) {
            DrawSummary drawSummary = new DrawSummary();
            // The conditional adds nothing in either case, so the date is just the 1-based split
            // number.
            drawSummary.setDate( (i==0 ? "" : "") +""+ (i + 1) );
            // Values are Integers here, so "%02d" yields two-digit text such as "05".
            drawSummary.setCity( String.format("%02d", splits.get(i).get(0)) );
            drawSummary.setTotal( String.format("%02d", splits.get(i).get(1)) );
            drawSummary.setWinners( String.format("%02d", splits.get(i).get(2)) );
            drawSummary.setPrize( String.format("%02d", splits.get(i).get(3)) );
            drawSummary.setRate( String.format("%02d", splits.get(i).get(4)) );
            drawSummary.setAccumulated( String.format("%02d", splits.get(i).get(5)) );
            drawSummary.setEstimate( String.format("%02d", splits.get(i).get(6)) );
            drawSummary.setNextDate( String.format("%02d", splits.get(i).get(7)) );
            drawSummary.setNextPrize( String.format("%02d", splits.get(i).get(8)) );
            drawSummary.setState( String.format("%02d", splits.get(i).get(9)) );
            rows.add(drawSummary);
        }
    }

/**
 * Shows a fixed 19-row template filled in with the user's chosen numbers; every row is turned into
 * one DrawSummary and appended to rows.
 */

    private void buildRows() {
        // The templates below reach position 24, so numbers must end up with at least 24 picks;
        // each is parsed with Integer.valueOf in the order given.
        for (int i = 0; i < numerosEscolhidos.size(); i++) {

            numbers.add(Integer.valueOf(numerosEscolhidos.get(i)));
        }

        // Local list of templates, rebuilt on each call so the values read below are always
        // unreplaced positions.
        List rows11 = new ArrayList<>();


        // Each template lists ten distinct positions in ascending order; row_1 uses positions from
        // 1 up to 21, leaving 22 to 24 to other rows.
        List row_1 = Arrays.asList(1, 4, 8, 9, 12, 15, 16, 17, 19, 21);
        List row_2 = Arrays.asList(2, 3, 6, 7, 13, 15, 16, 17, 19, 20);
        List row_3 = Arrays.asList(2, 6, 9, 10, 11, 12, 17, 19, 21, 22);
        List row_4 = Arrays.asList(5, 6, 8, 9, 10, 12, 14, 20, 22, 24);
        List row_5 = Arrays.asList(3, 4, 6, 7, 8, 11, 17, 21, 23, 24);
        List row_6 = Arrays.asList(2, 3, 4, 6, 9, 10, 13, 15, 20, 23);
        List row_7 = Arrays.asList(2, 3, 5, 7, 9, 10, 15, 18, 19, 23);
        List row_8 = Arrays.asList(1, 2, 5, 12, 13, 16, 20, 21, 23, 24);
        List row_9 = Arrays.asList(1, 2, 3, 6, 7, 9, 10, 13, 18, 24);
        List row_10 = Arrays.asList(1, 3, 5, 9, 13, 14, 17, 18, 23, 24);
        List row_11 = Arrays.asList(2, 6, 8, 9, 11, 17, 18, 19, 20, 22);
        List row_12 = Arrays.asList(2, 5, 6, 8, 11, 12, 15, 16, 17, 21);
        List row_13 = Arrays.asList(1, 4, 7, 10, 13, 14, 15, 17, 19, 20);
        List row_14 = Arrays.asList(1, 8, 10, 12, 14, 18, 20, 21, 22, 23);
        List row_15 = Arrays.asList(1, 2, 8, 10, 12, 14, 15, 18, 20, 23);
        List row_16 = Arrays.asList(1, 2, 4, 8, 13, 14, 15, 18, 20, 22);
        List row_17 = Arrays.asList(3, 4, 7, 11, 16, 17, 18, 19, 22, 23);
        List row_18 = Arrays.asList(3, 4, 5, 11, 13, 14, 15, 16, 21, 24);
        List row_19 = Arrays.asList(5, 6, 11, 13, 14, 15, 19, 22, 23, 24);

        // Insertion order here is the row order shown to the user, row_1 first.
        rows11.add(row_1);
        rows11.add(row_2);
        rows11.add(row_3);
        rows11.add(row_4);
        rows11.add(row_5);
        rows11.add(row_6);
        rows11.add(row_7);
        rows11.add(row_8);
        rows11.add(row_9);
        rows11.add(row_10);
        rows11.add(row_11);
        rows11.add(row_12);
        rows11.add(row_13);
        rows11.add(row_14);
        rows11.add(row_15);
        rows11.add(row_16);
        rows11.add(row_17);
        rows11.add(row_18);
        rows11.add(row_19);

        // Each template value is a 1-based position; replace it with the chosen number at that position.
        for (int i = 0; i < rows11.size(); i++) {
            for (int p = 0; p < ((List) rows11.get(i)).size(); p++) {

                // Branches for values above 24 never match these templates; only values 1 to 24
                // are replaced. Example: value 21 in row_1 takes numbers.get(20), the 21st pick.
                if (((List) rows11.get(i)).get(p).toString().equals("1")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(0));
                } else if (((List) rows11.get(i)).get(p).toString().equals("2")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(1));
                } else if (((List) rows11.get(i)).get(p).toString().equals("3")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(2));
                } else if (((List) rows11.get(i)).get(p).toString().equals("4")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(3));
                } else if (((List) rows11.get(i)).get(p).toString().equals("5")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(4));
                } else if (((List) rows11.get(i)).get(p).toString().equals("6")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(5));
                } else if (((List) rows11.get(i)).get(p).toString().equals("7")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(6));
                } else if (((List) rows11.get(i)).get(p).toString().equals("8")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(7));
                } else if (((List) rows11.get(i)).get(p).toString().equals("9")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(8));
                } else if (((List) rows11.get(i)).get(p).toString().equals("10")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(9));
                } else if (((List) rows11.get(i)).get(p).toString().equals("11")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(10));
                } else if (((List) rows11.get(i)).get(p).toString().equals("12")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(11));
                } else if (((List) rows11.get(i)).get(p).toString().equals("13")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(12));
                } else if (((List) rows11.get(i)).get(p).toString().equals("14")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(13));
                } else if (((List) rows11.get(i)).get(p).toString().equals("15")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(14));
                } else if (((List) rows11.get(i)).get(p).toString().equals("16")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(15));
                } else if (((List) rows11.get(i)).get(p).toString().equals("17")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(16));
                } else if (((List) rows11.get(i)).get(p).toString().equals("18")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(17));
                } else if (((List) rows11.get(i)).get(p).toString().equals("19")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(18));
                } else if (((List) rows11.get(i)).get(p).toString().equals("20")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(19));
                } else if (((List) rows11.get(i)).get(p).toString().equals("21")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(20));
                } else if (((List) rows11.get(i)).get(p).toString().equals("22")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(21));
                } else if (((List) rows11.get(i)).get(p).toString().equals("23")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(22));
                } else if (((List) rows11.get(i)).get(p).toString().equals("24")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(23));
                } else if (((List) rows11.get(i)).get(p).toString().equals("25")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(24));
                } else if (((List) rows11.get(i)).get(p).toString().equals("26")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(25));

                } else if (((List) rows11.get(i)).get(p).toString().equals("27")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(26));
                } else if (((List) rows11.get(i)).get(p).toString().equals("28")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(27));
                } else if (((List) rows11.get(i)).get(p).toString().equals("29")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(28));
                } else if (((List) rows11.get(i)).get(p).toString().equals("30")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(29));
                } else if (((List) rows11.get(i)).get(p).toString().equals("31")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(30));
                } else if (((List) rows11.get(i)).get(p).toString().equals("32")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(31));
                } else if (((List) rows11.get(i)).get(p).toString().equals("33")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(32));
                } else if (((List) rows11.get(i)).get(p).toString().equals("34")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(33));
                } else if (((List) rows11.get(i)).get(p).toString().equals("35")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(34));
                } else if (((List) rows11.get(i)).get(p).toString().equals("36")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(35));
                } else if (((List) rows11.get(i)).get(p).toString().equals("37")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(36));
                } else if (((List) rows11.get(i)).get(p).toString().equals("38")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(37));
                } else if (((List) rows11.get(i)).get(p).toString().equals("39")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(38));
                } else if (((List) rows11.get(i)).get(p).toString().equals("40")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(39));
                } else if (((List) rows11.get(i)).get(p).toString().equals("41")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(40));
                } else if (((List) rows11.get(i)).get(p).toString().equals("42")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(41));
                } else if (((List) rows11.get(i)).get(p).toString().equals("43")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(42));
                } else if (((List) rows11.get(i)).get(p).toString().equals("44")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(43));
                } else if (((List) rows11.get(i)).get(p).toString().equals("45")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(44));
                } else if (((List) rows11.get(i)).get(p).toString().equals("46")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(45));
                } else if (((List) rows11.get(i)).get(p).toString().equals("47")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(46));
                } else if (((List) rows11.get(i)).get(p).toString().equals("48")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(47));
                } else if (((List) rows11.get(i)).get(p).toString().equals("49")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(48));
                } else if (((List) rows11.get(i)).get(p).toString().equals("50")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(49));
                } else if (((List) rows11.get(i)).get(p).toString().equals("51")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(50));
                } else if (((List) rows11.get(i)).get(p).toString().equals("52")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(51));
                } else if (((List) rows11.get(i)).get(p).toString().equals("53")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(52));
                } else if (((List) rows11.get(i)).get(p).toString().equals("54")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(53));
                } else if (((List) rows11.get(i)).get(p).toString().equals("55")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(54));
                } else if (((List) rows11.get(i)).get(p).toString().equals("56")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(55));
                } else if (((List) rows11.get(i)).get(p).toString().equals("57")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(56));
                } else if (((List) rows11.get(i)).get(p).toString().equals("58")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(57));
                } else if (((List) rows11.get(i)).get(p).toString().equals("59")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(58));
                } else if (((List) rows11.get(i)).get(p).toString().equals("60")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(59));
                }

            }
        }

        // One row per filled template, numbered from 1.
        for (int i = 0; i < rows11.size(); i++) {

            DrawSummary summary = new DrawSummary();
            // Both branches of the conditional are empty strings, so the date text is i + 1.
            summary.setDate((i == 0 ? "" : "") + (i + 1) + "");
            // Example: with picks given as 2, 4, 6 and so on, row_1 fills city with "02" and state
            // with "42".
            summary.setCity(String.format("%02d", ((List) rows11.get(i)).get(0)));
            summary.setTotal(String.format("%02d", ((List) rows11.get(i)).get(1)));
            summary.setWinners(String.format("%02d", ((List) rows11.get(i)).get(2)));
            summary.setPrize(String.format("%02d", ((List) rows11.get(i)).get(3)));
            summary.setRate(String.format("%02d", ((List) rows11.get(i)).get(4)));
            summary.setAccumulated(String.format("%02d", ((List) rows11.get(i)).get(5)));
            summary.setEstimate(String.format("%02d", ((List) rows11.get(i)).get(6)));
            summary.setNextDate(String.format("%02d", ((List) rows11.get(i)).get(7)));
            summary.setNextPrize(String.format("%02d", ((List) rows11.get(i)).get(8)));
            summary.setState(String.format("%02d", ((List) rows11.get(i)).get(9)));
            // Rows go into the shared list in template order; no sorting or duplicate check is
            // applied here.
            rows.add(summary);
        }

    }

    
    /**
     * Builder for model id 2: seventeen ten-position templates over positions 1 to 15, so at least
     * 15 picks are needed.
     */
    private void montarQuadano() {
        for (int i = 0; i< numerosEscolhidos.size();i++){
            // Integer.parseInt autoboxed into the list gives the same values as Integer.valueOf in
            // the other builders.
            numbers.add(Integer.parseInt(numerosEscolhidos.get(i)));
        }

        // Typed as lists of Integer, so the replacement stores the picks directly with no cast.
        List<List<Integer>> quadano = new ArrayList<>();
        // Each template names ten of the fifteen positions; desdobTemp1 leaves out positions 1, 9,
        // 11, 13 and 15.
        List<Integer> desdobTemp1 = Arrays.asList(2, 3, 4, 5, 6, 7, 8, 10, 12, 14);
        List<Integer> desdobTemp2 = Arrays.asList(1, 2, 3, 5, 7, 9, 10, 11, 13, 14);
        List<Integer> desdobTemp3 = Arrays.asList(1, 3, 4, 6, 7, 8, 11, 13, 14, 15);
        List<Integer> desdobTemp4 = Arrays.asList(2, 5, 6, 7, 9, 10, 11, 12, 13, 15);
        List<Integer> desdobTemp5 = Arrays.asList(1, 2, 4, 5, 6, 8, 9, 11, 14, 15);
        List<Integer> desdobTemp6 = Arrays.asList(1, 3, 4, 5, 8, 9, 10, 11, 12, 15);
        List<Integer> desdobTemp7 = Arrays.asList(1, 4, 5, 7, 9, 10, 12, 13, 14, 15);
        List<Integer> desdobTemp8 = Arrays.asList(2, 3, 4, 5, 7, 8, 9, 10, 13, 15);
        List<Integer> desdobTemp9 = Arrays.asList(1, 2, 4, 6, 7, 8, 10, 11, 13, 15);
        List<Integer> desdobTemp10 = Arrays.asList(1, 3, 5, 6, 7, 8, 10, 11, 12, 15);
        List<Integer> desdobTemp11 = Arrays.asList(1, 2, 4, 5, 8, 9, 11, 12, 13, 14);
        List<Integer> desdobTemp12 = Arrays.asList(4, 6, 7, 8, 9, 10, 11, 12, 14, 15);
        List<Integer> desdobTemp13 = Arrays.asList(1, 2, 3, 6, 7, 9, 10, 11, 12, 13);
        List<Integer> desdobTemp14 = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 9, 13, 14);
        List<Integer> desdobTemp15 = Arrays.asList(1, 2, 3, 4, 7, 8, 10, 12, 14, 15);
        List<Integer> desdobTemp16 = Arrays.asList(2, 3, 4, 5, 6, 11, 12, 13, 14, 15);
        List<Integer> desdobTemp17 = Arrays.asList(3, 5, 6, 8, 9, 10, 12, 13, 14, 15);

        // Template order here fixes the game numbers 1 to 17.
        quadano.add(desdobTemp1);
        quadano.add(desdobTemp2);
        quadano.add(desdobTemp3);
        quadano.add(desdobTemp4);
        quadano.add(desdobTemp5);
        quadano.add(desdobTemp6);
        quadano.add(desdobTemp7);
        quadano.add(desdobTemp8);
        quadano.add(desdobTemp9);
        quadano.add(desdobTemp10);
        quadano.add(desdobTemp11);
        quadano.add(desdobTemp12);
        quadano.add(desdobTemp13);
        quadano.add(desdobTemp14);
        quadano.add(desdobTemp15);
        quadano.add(desdobTemp16);
        quadano.add(desdobTemp17);


        // Replace each 1-based position in the templates with the chosen number at that position
        for(int l = 0; l< quadano.size();l++){
            for(int m = 0; m< quadano.get(l).size();m++) {
                // Example: with picks 10 to 24 in order (position n holds n + 9), desdobTemp1
                // becomes 11, 12, 13, 14, 15, 16, 17, 19, 21, 23.
                if(quadano.get(l).get(m).toString().equals("1")) {
                    quadano.get(l).set(m, numbers.get(0));
                }
                else if(quadano.get(l).get(m).toString().equals("2")){
                    quadano.get(l).set(m, numbers.get(1));
                }
                else if(quadano.get(l).get(m).toString().equals("3")){
                    quadano.get(l).set(m, numbers.get(2));
                }
                else if(quadano.get(l).get(m).toString().equals("4")){
                    quadano.get(l).set(m, numbers.get(3));
                }
                else if(quadano.get(l).get(m).toString().equals("5")){
                    quadano.get(l).set(m, numbers.get(4));
                }
                else if(quadano.get(l).get(m).toString().equals("6")){
                    quadano.get(l).set(m, numbers.get(5));
                }
                else if(quadano.get(l).get(m).toString().equals("7")){
                    quadano.get(l).set(m, numbers.get(6));
                }
                else if(quadano.get(l).get(m).toString().equals("8")){
                    quadano.get(l).set(m, numbers.get(7));
                }
                else if(quadano.get(l).get(m).toString().equals("9")){
                    quadano.get(l).set(m, numbers.get(8));
                }
                else if(quadano.get(l).get(m).toString().equals("10")){
                    quadano.get(l).set(m, numbers.get(9));
                }
                else if(quadano.get(l).get(m).toString().equals("11")){
                    quadano.get(l).set(m, numbers.get(10));
                }
                else if(quadano.get(l).get(m).toString().equals("12")){
                    quadano.get(l).set(m, numbers.get(11));
                }
                else if(quadano.get(l).get(m).toString().equals("13")){
                    quadano.get(l).set(m, numbers.get(12));
                }
                else if(quadano.get(l).get(m).toString().equals("14")){
                    quadano.get(l).set(m, numbers.get(13));
                }
                else if(quadano.get(l).get(m).toString().equals("15")){
                    quadano.get(l).set(m, numbers.get(14));
                }
                else if(quadano.get(l).get(m).toString().equals("16")){
                    quadano.get(l).set(m, numbers.get(15));
                }
                else if(quadano.get(l).get(m).toString().equals("17")){
                    quadano.get(l).set(m, numbers.get(16));
                }
                else if(quadano.get(l).get(m).toString().equals("18")){
                    quadano.get(l).set(m, numbers.get(17));
                }
                else if(quadano.get(l).get(m).toString().equals("19")){
                    quadano.get(l).set(m, numbers.get(18));
                }
                else if(quadano.get(l).get(m).toString().equals("20")){
                    quadano.get(l).set(m, numbers.get(19));
                }
                else if(quadano.get(l).get(m).toString().equals("21")){
                    quadano.get(l).set(m, numbers.get(20));
                }
                else if(quadano.get(l).get(m).toString().equals("22")){
                    quadano.get(l).set(m, numbers.get(21));
                }
                else if(quadano.get(l).get(m).toString().equals("23")){
                    quadano.get(l).set(m, numbers.get(22));
                }
                else if(quadano.get(l).get(m).toString().equals("24")){
                    quadano.get(l).set(m, numbers.get(23));
                }
                else if(quadano.get(l).get(m).toString().equals("25")){
                    quadano.get(l).set(m, numbers.get(24));
                }
                else if(quadano.get(l).get(m).toString().equals("26")){
                    quadano.get(l).set(m, numbers.get(25));
                }
                else if(quadano.get(l).get(m).toString().equals("27")){
                    quadano.get(l).set(m, numbers.get(26));
                }
                else if(quadano.get(l).get(m).toString().equals("28")){
                    quadano.get(l).set(m, numbers.get(27));
                }
                else if(quadano.get(l).get(m).toString().equals("29")){
                    quadano.get(l).set(m, numbers.get(28));
                }
                else if(quadano.get(l).get(m).toString().equals("30")){
                    quadano.get(l).set(m, numbers.get(29));
                }
                else if(quadano.get(l).get(m).toString().equals("31")){
                    quadano.get(l).set(m, numbers.get(30));
                }
                else if(quadano.get(l).get(m).toString().equals("32")){
                    quadano.get(l).set(m, numbers.get(31));
                }
                else if(quadano.get(l).get(m).toString().equals("33")){
                    quadano.get(l).set(m, numbers.get(32));
                }
                else if(quadano.get(l).get(m).toString().equals("34")){
                    quadano.get(l).set(m, numbers.get(33));
                }
                else if(quadano.get(l).get(m).toString().equals("35")){
                    quadano.get(l).set(m, numbers.get(34));
                }
                else if(quadano.get(l).get(m).toString().equals("36")){
                    quadano.get(l).set(m, numbers.get(35));
                }
                else if(quadano.get(l).get(m).toString().equals("37")){
                    quadano.get(l).set(m, numbers.get(36));
                }
                else if(quadano.get(l).get(m).toString().equals("38")){
                    quadano.get(l).set(m, numbers.get(37));
                }
                else if(quadano.get(l).get(m).toString().equals("39")){
                    quadano.get(l).set(m, numbers.get(38));
                }
                else if(quadano.get(l).get(m).toString().equals("40")){
                    quadano.get(l).set(m, numbers.get(39));
                }
                else if(quadano.get(l).get(m).toString().equals("41")){
                    quadano.get(l).set(m, numbers.get(40));
                }
                else if(quadano.get(l).get(m).toString().equals("42")){
                    quadano.get(l).set(m, numbers.get(41));
                }
                else if(quadano.get(l).get(m).toString().equals("43")){
                    quadano.get(l).set(m, numbers.get(42));
                }
                else if(quadano.get(l).get(m).toString().equals("44")){
                    quadano.get(l).set(m, numbers.get(43));
                }
                else if(quadano.get(l).get(m).toString().equals("45")){
                    quadano.get(l).set(m, numbers.get(44));
                }
                else if(quadano.get(l).get(m).toString().equals("46")){
                    quadano.get(l).set(m, numbers.get(45));
                }
                else if(quadano.get(l).get(m).toString().equals("47")){
                    quadano.get(l).set(m, numbers.get(46));
                }
                else if(quadano.get(l).get(m).toString().equals("48")){
                    quadano.get(l).set(m, numbers.get(47));
                }
                else if(quadano.get(l).get(m).toString().equals("49")){
                    quadano.get(l).set(m, numbers.get(48));
                }
                else if(quadano.get(l).get(m).toString().equals("50")){
                    quadano.get(l).set(m, numbers.get(49));
                }
                else if(quadano.get(l).get(m).toString().equals("51")){
                    quadano.get(l).set(m, numbers.get(50));
                }
                else if(quadano.get(l).get(m).toString().equals("52")){
                    quadano.get(l).set(m, numbers.get(51));
                }
                else if(quadano.get(l).get(m).toString().equals("53")){
                    quadano.get(l).set(m, numbers.get(52));
                }
                else if(quadano.get(l).get(m).toString().equals("54")){
                    quadano.get(l).set(m, numbers.get(53));
                }
                else if(quadano.get(l).get(m).toString().equals("55")){
                    quadano.get(l).set(m, numbers.get(54));
                }
                else if(quadano.get(l).get(m).toString().equals("56")){
                    quadano.get(l).set(m, numbers.get(55));
                }
                else if(quadano.get(l).get(m).toString().equals("57")){
                    quadano.get(l).set(m, numbers.get(56));
                }
                else if(quadano.get(l).get(m).toString().equals("58")){
                    quadano.get(l).set(m, numbers.get(57));
                }
                else if(quadano.get(l).get(m).toString().equals("59")){
                    quadano.get(l).set(m, numbers.get(58));
                }
                else if(quadano.get(l).get(m).toString().equals("60")){
                    quadano.get(l).set(m, numbers.get(59));
                }
                }
        }

        // Turns the seventeen filled templates into rows, one per template.
        for (int i = 0; i < quadano.size(); i++){
            DrawSummary summary = new DrawSummary();
            // Both branches give i + 1, so game numbers run from "1" to "17".
            summary.setDate((i == 0) ? "" + (i + 1): "" + (i + 1));
            // "%02d" pads single digits, so a pick of 9 shows as "09".
            summary.setCity(String.format("%02d", quadano.get(i).get(0)));
            summary.setTotal(String.format("%02d", quadano.get(i).get(1)));
            summary.setWinners(String.format("%02d", quadano.get(i).get(2)));
            summary.setPrize(String.format("%02d", quadano.get(i).get(3)));
            summary.setRate(String.format("%02d", quadano.get(i).get(4)));
            summary.setAccumulated(String.format("%02d", quadano.get(i).get(5)));
            summary.setEstimate(String.format("%02d", quadano.get(i).get(6)));
            summary.setNextDate(String.format("%02d", quadano.get(i).get(7)));
            summary.setNextPrize(String.format("%02d", quadano.get(i).get(8)));
            summary.setState(String.format("%02d", quadano.get(i).get(9)));
            rows.add(summary);
        }
    }





    /**
     * Builder for model id 3: three ten-position templates over positions 1 to 15, so at least 15
     * picks are needed. Together the three lists cover all fifteen positions, each one appearing
     * in exactly two lists.
     */
    private void gerarQuadano() {

        for (int x = 0; x < numerosEscolhidos.size(); x++) {
            numbers.add(Integer.valueOf(numerosEscolhidos.get(x)));
        }


        // Raw inner List type, so values are read as Object and the replacement casts the picks
        // back to Integer.
        List<List> quadano = new ArrayList<>();

        List<Integer> list1 = Arrays.asList(1, 2, 3, 5, 6, 7, 8, 11, 12, 15);
        List<Integer> list2 = Arrays.asList(3, 4, 6, 7, 8, 9, 10, 11, 13, 14);
        List<Integer> list3 = Arrays.asList(1, 2, 4, 5, 9, 10, 12, 13, 14, 15);

        quadano.add(list1);
        quadano.add(list2);
        quadano.add(list3);


        // cont indexes the template being rewritten by the while loop.
        int cont = 0;

        // Each position number n in a template is replaced by the n-th chosen number
        while (cont < quadano.size()) {
            for (int a = 0; a < quadano.get(cont).size(); a++) {
                // Example: if position 1 is the pick 7 and position 15 is the pick 58, list1
                // starts with 7 and ends with 58 after this loop.
                if (quadano.get(cont).get(a).toString().equals("1")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(0));
                } else if (quadano.get(cont).get(a).toString().equals("2")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(1));
                } else if (quadano.get(cont).get(a).toString().equals("3")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(2));
                } else if (quadano.get(cont).get(a).toString().equals("4")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(3));
                } else if (quadano.get(cont).get(a).toString().equals("5")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(4));
                } else if (quadano.get(cont).get(a).toString().equals("6")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(5));
                } else if (quadano.get(cont).get(a).toString().equals("7")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(6));
                } else if (quadano.get(cont).get(a).toString().equals("8")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(7));
                } else if (quadano.get(cont).get(a).toString().equals("9")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(8));
                } else if (quadano.get(cont).get(a).toString().equals("10")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(9));
                } else if (quadano.get(cont).get(a).toString().equals("11")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(10));
                } else if (quadano.get(cont).get(a).toString().equals("12")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(11));
                } else if (quadano.get(cont).get(a).toString().equals("13")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(12));
                } else if (quadano.get(cont).get(a).toString().equals("14")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(13));
                } else if (quadano.get(cont).get(a).toString().equals("15")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(14));
                } else if (quadano.get(cont).get(a).toString().equals("16")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(15));
                } else if (quadano.get(cont).get(a).toString().equals("17")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(16));
                } else if (quadano.get(cont).get(a).toString().equals("18")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(17));
                } else if (quadano.get(cont).get(a).toString().equals("19")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(18));
                } else if (quadano.get(cont).get(a).toString().equals("20")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(19));
                } else if (quadano.get(cont).get(a).toString().equals("21")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(20));
                } else if (quadano.get(cont).get(a).toString().equals("22")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(21));
                } else if (quadano.get(cont).get(a).toString().equals("23")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(22));
                } else if (quadano.get(cont).get(a).toString().equals("24")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(23));
                } else if (quadano.get(cont).get(a).toString().equals("25")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(24));
                } else if (quadano.get(cont).get(a).toString().equals("26")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(25));
                } else if (quadano.get(cont).get(a).toString().equals("27")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(26));
                } else if (quadano.get(cont).get(a).toString().equals("28")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(27));
                } else if (quadano.get(cont).get(a).toString().equals("29")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(28));
                } else if (quadano.get(cont).get(a).toString().equals("30")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(29));
                } else if (quadano.get(cont).get(a).toString().equals("31")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(30));
                } else if (quadano.get(cont).get(a).toString().equals("32")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(31));
                } else if (quadano.get(cont).get(a).toString().equals("33")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(32));
                } else if (quadano.get(cont).get(a).toString().equals("34")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(33));
                } else if (quadano.get(cont).get(a).toString().equals("35")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(34));
                } else if (quadano.get(cont).get(a).toString().equals("36")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(35));
                } else if (quadano.get(cont).get(a).toString().equals("37")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(36));
                } else if (quadano.get(cont).get(a).toString().equals("38")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(37));
                } else if (quadano.get(cont).get(a).toString().equals("39")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(38));
                } else if (quadano.get(cont).get(a).toString().equals("40")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(39));
                } else if (quadano.get(cont).get(a).toString().equals("41")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(40));
                } else if (quadano.get(cont).get(a).toString().equals("42")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(41));
                } else if (quadano.get(cont).get(a).toString().equals("43")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(42));
                } else if (quadano.get(cont).get(a).toString().equals("44")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(43));
                } else if (quadano.get(cont).get(a).toString().equals("45")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(44));
                } else if (quadano.get(cont).get(a).toString().equals("46")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(45));
                } else if (quadano.get(cont).get(a).toString().equals("47")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(46));
                } else if (quadano.get(cont).get(a).toString().equals("48")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(47));
                } else if (quadano.get(cont).get(a).toString().equals("49")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(48));
                } else if (quadano.get(cont).get(a).toString().equals("50")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(49));
                } else if (quadano.get(cont).get(a).toString().equals("51")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(50));
                } else if (quadano.get(cont).get(a).toString().equals("52")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(51));
                } else if (quadano.get(cont).get(a).toString().equals("53")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(52));
                } else if (quadano.get(cont).get(a).toString().equals("54")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(53));
                } else if (quadano.get(cont).get(a).toString().equals("55")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(54));
                } else if (quadano.get(cont).get(a).toString().equals("56")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(55));
                } else if (quadano.get(cont).get(a).toString().equals("57")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(56));
                } else if (quadano.get(cont).get(a).toString().equals("58")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(57));
                } else if (quadano.get(cont).get(a).toString().equals("59")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(58));
                } else if (quadano.get(cont).get(a).toString().equals("60")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(59));
                }
            }
            // Advancing cont after each template is what ends the while loop once all three are
            // rewritten.
            cont++;
        }

        // Builds one row per template.
        for (int a = 0; a < quadano.size(); a++) {

            DrawSummary drawSummary = new DrawSummary();
            // Both branches yield a + 1 as text, so the first row is "1".
            drawSummary.setDate((a == 0 ? 1 + "" : (a + 1) + ""));
            drawSummary.setCity(String.format("%02d", quadano.get(a).get(0)));
            drawSummary.setTotal(String.format("%02d", quadano.get(a).get(1)));
            drawSummary.setWinners(String.format("%02d", quadano.get(a).get(2)));
            drawSummary.setPrize(String.format("%02d", quadano.get(a).get(3)));
            drawSummary.setRate(String.format("%02d", quadano.get(a).get(4)));
            drawSummary.setAccumulated(String.format("%02d", quadano.get(a).get(5)));
            drawSummary.setEstimate(String.format("%02d", quadano.get(a).get(6)));
            drawSummary.setNextDate(String.format("%02d", quadano.get(a).get(7)));
            drawSummary.setNextPrize(String.format("%02d", quadano.get(a).get(8)));
            drawSummary.setState(String.format("%02d", quadano.get(a).get(9)));


            rows.add(drawSummary);
        }

    }


/**
 * Builder for model id 4: fifteen ten-position templates over positions 1 to 16, so at least 16
 * picks are needed.
 */
private void montarQuadano2(){
    for (int i = 0; i < this.numerosEscolhidos.size(); i++) {
        // Elements are already Strings, so the cast changes nothing; Integer.valueOf turns "08"
        // into 8.
        String bet = (String) this.numerosEscolhidos.get(i);
        this.numbers.add(Integer.valueOf(bet));
    }
    // Raw inner lists hold the templates; each is a fresh Arrays.asList list that set can rewrite
    // without changing its size.
    List<List> betList = new ArrayList();
    // list1 uses positions 1 to 13 only, while position 16 first appears in list4.
    List<Integer> list1 = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 9, 10, 13);
    List<Integer> list2 = Arrays.asList(1, 2, 4, 5, 7, 8, 11, 12, 13, 15);
    List<Integer> list3 = Arrays.asList(3, 4, 5, 6, 7, 8, 9, 11, 14, 15);
    List<Integer> list4 = Arrays.asList(1, 2, 6, 7, 9, 10, 12, 13, 15, 16);
    List<Integer> list5 = Arrays.asList(1, 3, 5, 8, 9, 10, 11, 12, 14, 15);
    List<Integer> list6 = Arrays.asList(2, 4, 5, 6, 8, 10, 12, 14, 15, 16);
    List<Integer> list7 = Arrays.asList(2, 5, 7, 8, 10, 11, 12, 13, 15, 16);
    List<Integer> list8 = Arrays.asList(2, 3, 4, 6, 7, 10, 12, 13, 14, 15);
    List<Integer> list9 = Arrays.asList(1, 3, 4, 5, 6, 8, 11, 12, 14, 16);
    List<Integer> list10 = Arrays.asList(2, 3, 6, 8, 9, 10, 11, 12, 13, 14);
    List<Integer> list11 = Arrays.asList(1, 2, 3, 4, 6, 7, 9, 11, 12, 16);
    List<Integer> list12 = Arrays.asList(3, 4, 5, 6, 9, 10, 11, 13, 15, 16);
    List<Integer> list13 = Arrays.asList(1, 4, 7, 8, 9, 10, 11, 13, 14, 16);
    List<Integer> list14 = Arrays.asList(2, 4, 5, 7, 8, 9, 13, 14, 15, 16);
    List<Integer> list15 = Arrays.asList(1, 2, 3, 6, 7, 10, 13, 14, 15, 16);
    // The order of adding is the numbering order of the games.
    betList.add(list1);
    betList.add(list2);
    betList.add(list3);
    betList.add(list4);
    betList.add(list5);
    betList.add(list6);
    betList.add(list7);
    betList.add(list8);
    betList.add(list9);
    betList.add(list10);
    betList.add(list11);
    betList.add(list12);
    betList.add(list13);
    betList.add(list14);
    betList.add(list15);
    // Each template entry is a 1-based position; replace it with the chosen number at that position
    for (int cp = 0; cp < betList.size(); cp++) {
        for (int col = 0; col < betList.get(cp).size(); col++) {
            // Template entries are Integers until replaced, and the picks are Integers, so both
            // casts hold. Each index is visited once, so a replaced value is never matched again.
            if (((Integer) betList.get(cp).get(col)).toString().equals("1")){
                betList.get(cp).set(col, (Integer) this.numbers.get(0));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("2")){
                betList.get(cp).set(col, (Integer) this.numbers.get(1));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("3")){
                betList.get(cp).set(col, (Integer) this.numbers.get(2));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("4")){
                betList.get(cp).set(col, (Integer) this.numbers.get(3));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("5")){
                betList.get(cp).set(col, (Integer) this.numbers.get(4));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("6")){
                betList.get(cp).set(col, (Integer) this.numbers.get(5));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("7")){
                betList.get(cp).set(col, (Integer) this.numbers.get(6));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("8")){
                betList.get(cp).set(col, (Integer) this.numbers.get(7));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("9")){
                betList.get(cp).set(col, (Integer) this.numbers.get(8));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("10")){
                betList.get(cp).set(col, (Integer) this.numbers.get(9));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("11")){
                betList.get(cp).set(col, (Integer) this.numbers.get(10));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("12")){
                betList.get(cp).set(col, (Integer) this.numbers.get(11));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("13")){
                betList.get(cp).set(col, (Integer) this.numbers.get(12));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("14")){
                betList.get(cp).set(col, (Integer) this.numbers.get(13));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("15")){
                betList.get(cp).set(col, (Integer) this.numbers.get(14));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("16")){
                betList.get(cp).set(col, (Integer) this.numbers.get(15));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("17")){
                betList.get(cp).set(col, (Integer) this.numbers.get(16));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("18")){
                betList.get(cp).set(col, (Integer) this.numbers.get(17));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("19")){
                betList.get(cp).set(col, (Integer) this.numbers.get(18));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("20")){
                betList.get(cp).set(col, (Integer) this.numbers.get(19));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("21")){
                betList.get(cp).set(col, (Integer) this.numbers.get(20));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("22")){
                betList.get(cp).set(col, (Integer) this.numbers.get(21));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("23")){
                betList.get(cp).set(col, (Integer) this.numbers.get(22));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("24")){
                betList.get(cp).set(col, (Integer) this.numbers.get(23));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("25")){
                betList.get(cp).set(col, (Integer) this.numbers.get(24));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("26")){
                betList.get(cp).set(col, (Integer) this.numbers.get(25));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("27")){
                betList.get(cp).set(col, (Integer) this.numbers.get(26));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("28")){
                betList.get(cp).set(col, (Integer) this.numbers.get(27));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("29")){
                betList.get(cp).set(col, (Integer) this.numbers.get(28));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("30")){
                betList.get(cp).set(col, (Integer) this.numbers.get(29));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("31")){
                betList.get(cp).set(col, (Integer) this.numbers.get(30));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("32")){
                betList.get(cp).set(col, (Integer) this.numbers.get(31));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("33")){
                betList.get(cp).set(col, (Integer) this.numbers.get(32));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("34")){
                betList.get(cp).set(col, (Integer) this.numbers.get(33));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("35")){
                betList.get(cp).set(col, (Integer) this.numbers.get(34));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("36")){
                betList.get(cp).set(col, (Integer) this.numbers.get(35));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("37")){
                betList.get(cp).set(col, (Integer) this.numbers.get(36));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("38")){
                betList.get(cp).set(col, (Integer) this.numbers.get(37));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("39")){
                betList.get(cp).set(col, (Integer) this.numbers.get(38));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("40")){
                betList.get(cp).set(col, (Integer) this.numbers.get(39));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("41")){
                betList.get(cp).set(col, (Integer) this.numbers.get(40));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("42")){
                betList.get(cp).set(col, (Integer) this.numbers.get(41));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("43")){
                betList.get(cp).set(col, (Integer) this.numbers.get(42));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("44")){
                betList.get(cp).set(col, (Integer) this.numbers.get(43));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("45")){
                betList.get(cp).set(col, (Integer) this.numbers.get(44));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("46")){
                betList.get(cp).set(col, (Integer) this.numbers.get(45));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("47")){
                betList.get(cp).set(col, (Integer) this.numbers.get(46));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("48")){
                betList.get(cp).set(col, (Integer) this.numbers.get(47));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("49")){
                betList.get(cp).set(col, (Integer) this.numbers.get(48));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("50")){
                betList.get(cp).set(col, (Integer) this.numbers.get(49));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("51")){
                betList.get(cp).set(col, (Integer) this.numbers.get(50));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("52")){
                betList.get(cp).set(col, (Integer) this.numbers.get(51));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("53")){
                betList.get(cp).set(col, (Integer) this.numbers.get(52));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("54")){
                betList.get(cp).set(col, (Integer) this.numbers.get(53));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("55")){
                betList.get(cp).set(col, (Integer) this.numbers.get(54));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("56")){
                betList.get(cp).set(col, (Integer) this.numbers.get(55));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("57")){
                betList.get(cp).set(col, (Integer) this.numbers.get(56));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("58")){
                betList.get(cp).set(col, (Integer) this.numbers.get(57));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("59")){
                betList.get(cp).set(col, (Integer) this.numbers.get(58));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("60")){
                betList.get(cp).set(col, (Integer) this.numbers.get(59));
            }
        }
    }
    // One row per template, numbered from 1 by plain concatenation.
    for (int j = 0; j < betList.size(); j++) {
        DrawSummary r = new DrawSummary();
        r.setDate("" + (j + 1));
        // Example: if the first pick is 4, list1's first field, position 1, shows as "04".
        r.setCity( String.format("%02d", betList.get(j).get(0)));
        r.setTotal( String.format("%02d", betList.get(j).get(1)));
        r.setWinners( String.format("%02d", betList.get(j).get(2)));
        r.setPrize( String.format("%02d", betList.get(j).get(3)));
        r.setRate( String.format("%02d", betList.get(j).get(4)));
        r.setAccumulated( String.format("%02d", betList.get(j).get(5)));
        r.setEstimate( String.format("%02d", betList.get(j).get(6)));
        r.setNextDate( String.format("%02d", betList.get(j).get(7)));
        r.setNextPrize( String.format("%02d", betList.get(j).get(8)));
        r.setState( String.format("%02d", betList.get(j).get(9)));
        // Rows are appended in template order; no sorting is applied here.
        this.rows.add(r);
    }
}





    // Builds the fixed combinations of positions, replaces each position by the chosen number
    // at that position, and fills the rows shown to the user.
    private void montarQuadano3(){

        // Positions in the templates below reach 20, so at least 20 picks are needed; this is the
        // builder for model id 5.
        for (int k = 0; k < numerosEscolhidos.size(); k++){
            numbers.add(Integer.valueOf(numerosEscolhidos.get(k)));
        }

        // Raw list of thirty templates; it is local, so each call starts from unreplaced
        // positions.
        List listaQuadano = new ArrayList<>();

        // Templates are named linhaA to linhaZ and then linhaAA to linhaDA; each names ten of the
        // positions 1 to 20.
        List linhaA = Arrays.asList(2,4,5,6,7,8,14,15,19,20);
        List linhaB = Arrays.asList(3,4,6,11,12,13,14,15,18,19);
        List linhaC = Arrays.asList(1,4,6,8,10,11,12,13,15,19);
        List linhaD = Arrays.asList(1,2,4,7,11,12,13,14,16,18);
        List linhaE = Arrays.asList(3,7,9,10,12,15,16,17,18,19);
        List linhaF = Arrays.asList(1,3,6,9,10,12,13,14,17,19);
        List linhaG = Arrays.asList(1,2,3,5,7,8,11,12,14,17);
        List linhaH = Arrays.asList(1,5,8,11,12,14,15,17,19,20);
        List linhaI = Arrays.asList(1,2,3,7,9,10,11,15,18,19);
        List linhaJ = Arrays.asList(1,2,5,6,7,10,12,13,19,20);
        List linhaK = Arrays.asList(1,5,6,9,10,13,14,17,18,19);
        List linhaL = Arrays.asList(1,4,7,8,9,10,12,17,18,20);
        List linhaM = Arrays.asList(3,4,7,8,12,13,14,15,17,18);
        List linhaN = Arrays.asList(1,6,7,9,12,13,14,15,16,20);
        List linhaO = Arrays.asList(2,4,6,10,12,14,15,16,18,19);
        List linhaP = Arrays.asList(2,4,6,8,9,12,13,16,19,20);
        List linhaQ = Arrays.asList(3,5,7,9,10,11,13,16,18,20);
        List linhaR = Arrays.asList(2,3,4,5,6,7,8,9,13,14);
        List linhaS = Arrays.asList(2,8,10,11,13,14,16,18,19,20);
        List linhaT = Arrays.asList(4,5,6,7,9,13,14,15,17,18);
        List linhaU = Arrays.asList(3,4,6,7,8,9,13,14,15,20);
        List linhaV = Arrays.asList(1,2,4,9,10,15,16,17,18,20);
        List linhaW = Arrays.asList(2,3,5,6,7,8,11,16,17,18);
        List linhaX = Arrays.asList(2,5,8,9,11,12,13,15,18,19);
        List linhaY = Arrays.asList(1,3,4,5,8,9,10,11,13,14);
        List linhaZ = Arrays.asList(2,3,5,12,13,15,16,17,18,20);
        List linhaAA = Arrays.asList(1,3,5,6,7,8,11,15,16,20);
        List linhaBA = Arrays.asList(1,2,4,5,10,11,16,17,19,20);
        List linhaCA = Arrays.asList(1,3,5,8,9,12,15,18,19,20);
        List linhaDA = Arrays.asList(1,2,6,7,14,16,17,18,19,20);

        // The add order gives linhaA game 1 and linhaDA game 30.
        listaQuadano.add(linhaA);
        listaQuadano.add(linhaB);
        listaQuadano.add(linhaC);
        listaQuadano.add(linhaD);
        listaQuadano.add(linhaE);
        listaQuadano.add(linhaF);
        listaQuadano.add(linhaG);
        listaQuadano.add(linhaH);
        listaQuadano.add(linhaI);
        listaQuadano.add(linhaJ);
        listaQuadano.add(linhaK);
        listaQuadano.add(linhaL);
        listaQuadano.add(linhaM);
        listaQuadano.add(linhaN);
        listaQuadano.add(linhaO);
        listaQuadano.add(linhaP);
        listaQuadano.add(linhaQ);
        listaQuadano.add(linhaR);
        listaQuadano.add(linhaS);
        listaQuadano.add(linhaT);
        listaQuadano.add(linhaU);
        listaQuadano.add(linhaV);
        listaQuadano.add(linhaW);
        listaQuadano.add(linhaX);
        listaQuadano.add(linhaY);
        listaQuadano.add(linhaZ);
        listaQuadano.add(linhaAA);
        listaQuadano.add(linhaBA);
        listaQuadano.add(linhaCA);
        listaQuadano.add(linhaDA);

        //Modifica bolas, substituindo bolas por bolas selecionada.

        for (int u = 0; u < listaQuadano.size(); u++){
            for (int w = 0; w < ((List) listaQuadano.get(u)).size(); w++) {
                // Example: with picks 21 to 40 in order (position n holds n + 20), linhaA (2, 4,
                // 5, 6, 7, 8, 14, 15, 19, 20) becomes 22, 24, 25, 26, 27, 28, 34, 35, 39, 40.
                if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("1")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(0));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("2")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(1));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("3")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(2));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("4")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(3));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("5")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(4));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("6")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(5));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("7")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(6));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("8")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(7));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("9")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(8));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("10")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(9));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("11")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(10));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("12")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(11));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("13")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(12));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("14")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(13));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("15")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(14));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("16")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(15));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("17")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(16));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("18")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(17));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("19")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(18));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("20")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(19));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("21")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(20));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("22")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(21));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("23")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(22));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("24")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(23));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("25")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(24));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("26")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(25));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("27")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(26));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("28")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(27));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("29")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(28));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("30")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(29));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("31")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(30));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("32")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(31));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("33")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(32));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("34")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(33));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("35")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(34));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("36")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(35));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("37")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(36));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("38")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(37));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("39")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(38));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("40")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(39));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("41")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(40));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("42")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(41));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("43")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(42));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("44")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(43));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("45")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(44));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("46")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(45));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("47")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(46));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("48")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(47));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("49")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(48));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("50")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(49));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("51")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(50));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("52")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(51));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("53")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(52));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("54")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(53));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("55")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(54));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("56")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(55));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("57")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(56));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("58")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(57));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("59")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(58));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("60")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(59));
                }

            }

        }


        // Turns each of the thirty filled templates into one row.
        for (int j = 0; j < listaQuadano.size(); j++) {

            DrawSummary d = new DrawSummary();

            // The conditional contributes an empty string in both cases, leaving j + 1.
            d.setDate((j == 0 ? "" : "") + String.valueOf(j + 1));

            // "%02d" on the Integer value gives two-digit text, such as "22".
            d.setCity(String.format("%02d" ,((List) listaQuadano.get(j)).get(0)));
            d.setTotal(String.format("%02d" ,((List) listaQuadano.get(j)).get(1)));
            d.setWinners(String.format("%02d" ,((List) listaQuadano.get(j)).get(2)));
            d.setPrize(String.format("%02d" ,((List) listaQuadano.get(j)).get(3)));
            d.setRate(String.format("%02d" ,((List) listaQuadano.get(j)).get(4)));
            d.setAccumulated(String.format("%02d" ,((List) listaQuadano.get(j)).get(5)));
            d.setEstimate(String.format("%02d" ,((List) listaQuadano.get(j)).get(6)));
            d.setNextDate(String.format("%02d" ,((List) listaQuadano.get(j)).get(7)));
            d.setNextPrize(String.format("%02d" ,((List) listaQuadano.get(j)).get(8)));
            d.setState(String.format("%02d" ,((List) listaQuadano.get(j)).get(9)));

            rows.add(d);

        }

    }




    /**
     * Builder for model id 6: six ten-position templates over positions 1 to 26, so at least 26
     * picks are needed.
     */
    private void montarQuadano4() {
        for (int i = 0; i < this.numerosEscolhidos.size(); ++i) {
            // parseInt plus autoboxing gives the same Integers as valueOf.
            this.numbers.add(Integer.parseInt(this.numerosEscolhidos.get(i)));
        }
        // Typed lists let set store the Integer picks with no cast.
        ArrayList<List<Integer>> gridTickets2 = new ArrayList<List<Integer>>();
        // linha1 spans positions 1 to 25; position 26 appears only in linha2 and linha4.
        List<Integer> linha1 = Arrays.asList(
                1, 2, 3, 4, 6, 7, 9, 13, 24,25);
        List<Integer> linha2 = Arrays.asList(5,7,8,10,11,12,18,19,22,26);
        List<Integer> linha3 = Arrays.asList(3,7,9,10,11,13,14,20,24,25);
        List<Integer> linha4 = Arrays.asList(1,6,13,14,16,17,18,21,23,26);
        List<Integer> linha5 = Arrays.asList(2,4,5,12,14,15,17,19,21,23);
        List<Integer> linha6 = Arrays.asList(2,4,7,8,9,11,15,16,20,23);
        // Insertion order numbers the games 1 to 6.
        gridTickets2.add(linha1);
        gridTickets2.add(linha2);
        gridTickets2.add(linha3);
        gridTickets2.add(linha4);
        gridTickets2.add(linha5);
        gridTickets2.add(linha6);

        // Each template position n (1..60) is replaced by the n-th chosen number.
        for (int i = 0; i < gridTickets2.size(); i++) {
            for (int j = 0; j < gridTickets2.get(i).size(); j++) {
                // Each match writes the pick and continues with the next entry, so the later tests
                // are skipped just as in an else-if chain.
                if (gridTickets2.get(i).get(j).toString().equals("1")) {
                    gridTickets2.get(i).set(j, this.numbers.get(0));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("2")) {
                    gridTickets2.get(i).set(j, this.numbers.get(1));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("3")) {
                    gridTickets2.get(i).set(j, this.numbers.get(2));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("4")) {
                    gridTickets2.get(i).set(j, this.numbers.get(3));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("5")) {
                    gridTickets2.get(i).set(j, this.numbers.get(4));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("6")) {
                    gridTickets2.get(i).set(j, this.numbers.get(5));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("7")) {
                    gridTickets2.get(i).set(j, this.numbers.get(6));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("8")) {
                    gridTickets2.get(i).set(j, this.numbers.get(7));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("9")) {
                    gridTickets2.get(i).set(j, this.numbers.get(8));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("10")) {
                    gridTickets2.get(i).set(j, this.numbers.get(9));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("11")) {
                    gridTickets2.get(i).set(j, this.numbers.get(10));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("12")) {
                    gridTickets2.get(i).set(j, this.numbers.get(11));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("13")) {
                    gridTickets2.get(i).set(j, this.numbers.get(12));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("14")) {
                    gridTickets2.get(i).set(j, this.numbers.get(13));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("15")) {
                    gridTickets2.get(i).set(j, this.numbers.get(14));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("16")) {
                    gridTickets2.get(i).set(j, this.numbers.get(15));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("17")) {
                    gridTickets2.get(i).set(j, this.numbers.get(16));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("18")) {
                    gridTickets2.get(i).set(j, this.numbers.get(17));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("19")) {
                    gridTickets2.get(i).set(j, this.numbers.get(18));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("20")) {
                    gridTickets2.get(i).set(j, this.numbers.get(19));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("21")) {
                    gridTickets2.get(i).set(j, this.numbers.get(20));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("22")) {
                    gridTickets2.get(i).set(j, this.numbers.get(21));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("23")) {
                    gridTickets2.get(i).set(j, this.numbers.get(22));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("24")) {
                    gridTickets2.get(i).set(j, this.numbers.get(23));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("25")) {
                    gridTickets2.get(i).set(j, this.numbers.get(24));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("26")) {
                    gridTickets2.get(i).set(j, this.numbers.get(25));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("27")) {
                    gridTickets2.get(i).set(j, this.numbers.get(26));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("28")) {
                    gridTickets2.get(i).set(j, this.numbers.get(27));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("29")) {
                    gridTickets2.get(i).set(j, this.numbers.get(28));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("30")) {
                    gridTickets2.get(i).set(j, this.numbers.get(29));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("31")) {
                    gridTickets2.get(i).set(j, this.numbers.get(30));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("32")) {
                    gridTickets2.get(i).set(j, this.numbers.get(31));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("33")) {
                    gridTickets2.get(i).set(j, this.numbers.get(32));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("34")) {
                    gridTickets2.get(i).set(j, this.numbers.get(33));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("35")) {
                    gridTickets2.get(i).set(j, this.numbers.get(34));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("36")) {
                    gridTickets2.get(i).set(j, this.numbers.get(35));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("37")) {
                    gridTickets2.get(i).set(j, this.numbers.get(36));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("38")) {
                    gridTickets2.get(i).set(j, this.numbers.get(37));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("39")) {
                    gridTickets2.get(i).set(j, this.numbers.get(38));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("40")) {
                    gridTickets2.get(i).set(j, this.numbers.get(39));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("41")) {
                    gridTickets2.get(i).set(j, this.numbers.get(40));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("42")) {
                    gridTickets2.get(i).set(j, this.numbers.get(41));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("43")) {
                    gridTickets2.get(i).set(j, this.numbers.get(42));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("44")) {
                    gridTickets2.get(i).set(j, this.numbers.get(43));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("45")) {
                    gridTickets2.get(i).set(j, this.numbers.get(44));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("46")) {
                    gridTickets2.get(i).set(j, this.numbers.get(45));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("47")) {
                    gridTickets2.get(i).set(j, this.numbers.get(46));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("48")) {
                    gridTickets2.get(i).set(j, this.numbers.get(47));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("49")) {
                    gridTickets2.get(i).set(j, this.numbers.get(48));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("50")) {
                    gridTickets2.get(i).set(j, this.numbers.get(49));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("51")) {
                    gridTickets2.get(i).set(j, this.numbers.get(50));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("52")) {
                    gridTickets2.get(i).set(j, this.numbers.get(51));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("53")) {
                    gridTickets2.get(i).set(j, this.numbers.get(52));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("54")) {
                    gridTickets2.get(i).set(j, this.numbers.get(53));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("55")) {
                    gridTickets2.get(i).set(j, this.numbers.get(54));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("56")) {
                    gridTickets2.get(i).set(j, this.numbers.get(55));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("57")) {
                    gridTickets2.get(i).set(j, this.numbers.get(56));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("58")) {
                    gridTickets2.get(i).set(j, this.numbers.get(57));
                    continue;
                }
                if (gridTickets2.get(i).get(j).toString().equals("59")) {
                    gridTickets2.get(i).set(j, this.numbers.get(58));
                    continue;
                }
                // The last test is inverted: anything other than "60" is left unchanged, and "60"
                // takes numbers.get(59).
                if (!gridTickets2.get(i).get(j).toString().equals("60")) continue;
                gridTickets2.get(i).set(j, this.numbers.get(59));
            }
        }

        // One row per template.
        for (int i = 0; i < gridTickets2.size(); i++) {
            DrawSummary summary = new DrawSummary();
            // The builder joins an empty string and i + 1 (both branches are equal), so the date
            // text is "1" to "6".
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(i == 0 ? Integer.valueOf(i + 1) : Integer.valueOf(i + 1));
            summary.setDate(sb.toString());
            // Example: if the first pick is 3, linha1's first field shows "03".
            summary.setCity(String.format("%02d", gridTickets2.get(i).get(0)));
            summary.setTotal(String.format("%02d", gridTickets2.get(i).get(1)));
            summary.setWinners(String.format("%02d", gridTickets2.get(i).get(2)));
            summary.setPrize(String.format("%02d", gridTickets2.get(i).get(3)));
            summary.setRate(String.format("%02d", gridTickets2.get(i).get(4)));
            summary.setAccumulated(String.format("%02d", gridTickets2.get(i).get(5)));
            summary.setEstimate(String.format("%02d", gridTickets2.get(i).get(6)));
            summary.setNextDate(String.format("%02d", gridTickets2.get(i).get(7)));
            summary.setNextPrize(String.format("%02d", gridTickets2.get(i).get(8)));
            summary.setState(String.format("%02d", gridTickets2.get(i).get(9)));
            this.rows.add(summary);
        }
    }




	/**
	 * Separate list of Integer picks used only by fazerSorteio, which fills and reads it instead
	 * of numbers.
	 */
	List numeros = new ArrayList<>();

	/**
	 * Builder for model id 7: nine ten-position templates over positions 1 to 17, so at least 17
	 * picks are needed.
	 */
	private void fazerSorteio(){
		for (int i = 0; i < numerosEscolhidos.size(); i++) {
			// Fills numeros rather than numbers; only this method reads numeros, so index n - 1
			// again means position n.
			numeros.add(Integer.valueOf(numerosEscolhidos.get(i)));
		}

		/* Aqui é criada uma lista geral de jogos*/
		List<List> listOfJogos = new ArrayList<>();

		/* Desdobradamento do jogo(10 números)*/
		List<Integer> jogo00 = Arrays.asList(2, 4, 6, 7, 9, 12, 14, 15, 16, 17);
		// jogo01 to jogo08 are fresh Arrays.asList lists that set can rewrite while keeping their
		// size of ten.
		List<Integer> jogo01 = Arrays.asList(1, 3, 4, 5, 6, 7, 12, 13, 16, 17);
		List<Integer> jogo02 = Arrays.asList(1, 2, 3, 5, 7, 8, 10, 13, 14, 16);
		List<Integer> jogo03 = Arrays.asList(1, 2, 4, 5, 8, 9, 11, 12, 14, 15);
		List<Integer> jogo04 = Arrays.asList(1, 2, 3, 6, 8, 10, 11, 12, 13, 16);
		List<Integer> jogo05 = Arrays.asList(1, 2, 3, 5, 7, 8, 10, 11, 12, 13);
		List<Integer> jogo06 = Arrays.asList(4, 5, 6, 7, 8, 9, 10, 11, 15, 16);
		List<Integer> jogo07 = Arrays.asList(2, 3, 4, 5, 9, 10, 11, 13, 14, 17);
		List<Integer> jogo08 = Arrays.asList(1, 3, 6, 8, 10, 11, 13, 14, 15, 17);

		/* Número de jogos que estou gerando*/
		listOfJogos.add(jogo00);
		// The add order fixes the game numbers; jogo00 is game 1.
		listOfJogos.add(jogo01);
		listOfJogos.add(jogo02);
		listOfJogos.add(jogo03);
		listOfJogos.add(jogo04);
		listOfJogos.add(jogo05);
		listOfJogos.add(jogo06);
		listOfJogos.add(jogo07);
		listOfJogos.add(jogo08);

		/* Troca cada posição N do desdobramento pela N-ésima dezena escolhida*/
		for (int e = 0; e< listOfJogos.size(); e++) {
			for(int r=0; r< listOfJogos.get(e).size(); r++) {
				// Example: if position n holds the pick 5 times n, jogo00 (2, 4, 6, 7, 9, 12, 14,
				// 15, 16, 17) becomes 10, 20, 30, 35, 45, 60, 70, 75, 80, 85.
				if (listOfJogos.get(e).get(r).toString().equals("1")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(0));
				} else if (listOfJogos.get(e).get(r).toString().equals("2")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(1));
				} else if (listOfJogos.get(e).get(r).toString().equals("3")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(2));
				} else if (listOfJogos.get(e).get(r).toString().equals("4")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(3));
				} else if (listOfJogos.get(e).get(r).toString().equals("5")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(4));
				} else if (listOfJogos.get(e).get(r).toString().equals("6")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(5));
				} else if (listOfJogos.get(e).get(r).toString().equals("7")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(6));
				} else if (listOfJogos.get(e).get(r).toString().equals("8")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(7));
				} else if (listOfJogos.get(e).get(r).toString().equals("9")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(8));
				} else if (listOfJogos.get(e).get(r).toString().equals("10")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(9));
				} else if (listOfJogos.get(e).get(r).toString().equals("11")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(10));
				} else if (listOfJogos.get(e).get(r).toString().equals("12")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(11));
				} else if (listOfJogos.get(e).get(r).toString().equals("13")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(12));
				} else if (listOfJogos.get(e).get(r).toString().equals("14")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(13));
				} else if (listOfJogos.get(e).get(r).toString().equals("15")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(14));
				} else if (listOfJogos.get(e).get(r).toString().equals("16")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(15));
				} else if (listOfJogos.get(e).get(r).toString().equals("17")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(16));
				} else if (listOfJogos.get(e).get(r).toString().equals("18")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(17));
				} else if (listOfJogos.get(e).get(r).toString().equals("19")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(18));
				} else if (listOfJogos.get(e).get(r).toString().equals("20")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(19));
				} else if (listOfJogos.get(e).get(r).toString().equals("21")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(20));
				} else if (listOfJogos.get(e).get(r).toString().equals("22")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(21));
				} else if (listOfJogos.get(e).get(r).toString().equals("23")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(22));
				} else if (listOfJogos.get(e).get(r).toString().equals("24")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(23));
				} else if (listOfJogos.get(e).get(r).toString().equals("25")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(24));
				} else if (listOfJogos.get(e).get(r).toString().equals("26")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(25));
				} else if (listOfJogos.get(e).get(r).toString().equals("27")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(26));
				} else if (listOfJogos.get(e).get(r).toString().equals("28")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(27));
				} else if (listOfJogos.get(e).get(r).toString().equals("29")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(28));
				} else if (listOfJogos.get(e).get(r).toString().equals("30")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(29));
				} else if (listOfJogos.get(e).get(r).toString().equals("31")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(30));
				} else if (listOfJogos.get(e).get(r).toString().equals("32")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(31));
				} else if (listOfJogos.get(e).get(r).toString().equals("33")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(32));
				} else if (listOfJogos.get(e).get(r).toString().equals("34")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(33));
				} else if (listOfJogos.get(e).get(r).toString().equals("35")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(34));
				} else if (listOfJogos.get(e).get(r).toString().equals("36")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(35));
				} else if (listOfJogos.get(e).get(r).toString().equals("37")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(36));
				} else if (listOfJogos.get(e).get(r).toString().equals("38")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(37));
				} else if (listOfJogos.get(e).get(r).toString().equals("39")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(38));
				} else if (listOfJogos.get(e).get(r).toString().equals("40")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(39));
				} else if (listOfJogos.get(e).get(r).toString().equals("41")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(40));
				} else if (listOfJogos.get(e).get(r).toString().equals("42")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(41));
				} else if (listOfJogos.get(e).get(r).toString().equals("43")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(42));
				} else if (listOfJogos.get(e).get(r).toString().equals("44")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(43));
				} else if (listOfJogos.get(e).get(r).toString().equals("45")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(44));
				} else if (listOfJogos.get(e).get(r).toString().equals("46")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(45));
				} else if (listOfJogos.get(e).get(r).toString().equals("47")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(46));
				} else if (listOfJogos.get(e).get(r).toString().equals("48")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(47));
				} else if (listOfJogos.get(e).get(r).toString().equals("49")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(48));
				} else if (listOfJogos.get(e).get(r).toString().equals("50")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(49));
				} else if (listOfJogos.get(e).get(r).toString().equals("51")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(50));
				} else if (listOfJogos.get(e).get(r).toString().equals("52")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(51));
				} else if (listOfJogos.get(e).get(r).toString().equals("53")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(52));
				} else if (listOfJogos.get(e).get(r).toString().equals("54")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(53));
				} else if (listOfJogos.get(e).get(r).toString().equals("55")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(54));
				} else if (listOfJogos.get(e).get(r).toString().equals("56")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(55));
				} else if (listOfJogos.get(e).get(r).toString().equals("57")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(56));
				} else if (listOfJogos.get(e).get(r).toString().equals("58")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(57));
				} else if (listOfJogos.get(e).get(r).toString().equals("59")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(58));
				} else if (listOfJogos.get(e).get(r).toString().equals("60")) {
					listOfJogos.get(e).set(r, (Integer) numeros.get(59));
				}
			}
		}

		// Turns each filled game into a row.
		for (int i = 0; i < listOfJogos.size(); i++) {
			DrawSummary summary = new DrawSummary();
			// Both branches of the test are empty strings, so the text is only i + 1.
			summary.setDate((i + 1 < 10 ? "" : "") + "" + (i + 1)); // Número do Jogo
			summary.setCity(String.format("%02d", listOfJogos.get(i).get(0))); //Primeira
			summary.setTotal(String.format("%02d", listOfJogos.get(i).get(1))); //Segunda
			summary.setWinners(String.format("%02d", listOfJogos.get(i).get(2))); // Terceira
			summary.setPrize(String.format("%02d", listOfJogos.get(i).get(3))); // Quarta
			summary.setRate(String.format("%02d", listOfJogos.get(i).get(4))); //Quinta
			summary.setAccumulated(String.format("%02d", listOfJogos.get(i).get(5))); //Sexta
			summary.setEstimate(String.format("%02d", listOfJogos.get(i).get(6))); //Sétima
			summary.setNextDate(String.format("%02d", listOfJogos.get(i).get(7))); //Oitava
			summary.setNextPrize(String.format("%02d", listOfJogos.get(i).get(8))); //Nona
			summary.setState(String.format("%02d", listOfJogos.get(i).get(9))); //Décima

			rows.add(summary); //Esta ação faz com que as dezenas escolhidas sejam jogadas para a lista rows

		}

	}




    /**
     * Builder for model id 8: fourteen ten-position templates over positions 1 to 18, so at least
     * 18 picks are needed.
     */
    private void buildQuadano() {
        for (int i = 0; i < numerosEscolhidos.size(); i++) {
            numbers.add(Integer.valueOf(numerosEscolhidos.get(i)));
        }

        // Templates are added inline as fresh Arrays.asList lists, writable with set.
        List<List<Integer>> combinations = new ArrayList<>();
        // The first template already uses position 18, the highest any of these templates uses.
        combinations.add(Arrays.asList(1, 3, 5, 6, 7, 10, 11, 12, 14, 18));
        combinations.add(Arrays.asList(3, 5, 8, 9, 11, 12, 13, 14, 16, 17));
        combinations.add(Arrays.asList(1, 2, 3, 4, 10, 13, 14, 15, 16, 18));
        combinations.add(Arrays.asList(3, 5, 6, 7, 10, 12, 15, 16, 17, 18));
        combinations.add(Arrays.asList(1, 4, 6, 7, 8, 9, 13, 14, 16, 18));
        combinations.add(Arrays.asList(1, 4, 5, 6, 8, 9, 11, 13, 15, 17));
        combinations.add(Arrays.asList(1, 2, 4, 5, 7, 9, 11, 13, 14, 16));
        combinations.add(Arrays.asList(1, 2, 3, 4, 6, 10, 11, 12, 16, 17));
        combinations.add(Arrays.asList(1, 2, 3, 4, 8, 9, 10, 13, 15, 18));
        combinations.add(Arrays.asList(2, 5, 6, 9, 10, 12, 15, 16, 17, 18));
        combinations.add(Arrays.asList(2, 3, 4, 5, 6, 7, 8, 9, 11, 12));
        combinations.add(Arrays.asList(2, 4, 6, 7, 8, 10, 12, 13, 14, 17));
        combinations.add(Arrays.asList(1, 5, 7, 8, 10, 11, 14, 15, 16, 17));
        combinations.add(Arrays.asList(7, 8, 9, 11, 12, 13, 14, 15, 17, 18));


        // Each template entry is a 1-based position; replace it with the chosen number at that position.
        for (int j = 0; j < combinations.size(); j++) {
            // The same position-to-pick swap written with continue instead of else-if; at most one
            // branch runs per entry.
            for (int i = 0; i < combinations.get(j).size(); i++) {
                // Example: if the picks are 1 to 18 in order, every template keeps its own values,
                // so the first list shows "01", "03", "05" and so on.
                if (combinations.get(j).get(i).toString().equals("1")) {
                    combinations.get(j).set(i, (Integer) numbers.get(0));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("2")) {
                    combinations.get(j).set(i, (Integer) numbers.get(1));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("3")) {
                    combinations.get(j).set(i, (Integer) numbers.get(2));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("4")) {
                    combinations.get(j).set(i, (Integer) numbers.get(3));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("5")) {
                    combinations.get(j).set(i, (Integer) numbers.get(4));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("6")) {
                    combinations.get(j).set(i, (Integer) numbers.get(5));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("7")) {
                    combinations.get(j).set(i, (Integer) numbers.get(6));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("8")) {
                    combinations.get(j).set(i, (Integer) numbers.get(7));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("9")) {
                    combinations.get(j).set(i, (Integer) numbers.get(8));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("10")) {
                    combinations.get(j).set(i, (Integer) numbers.get(9));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("11")) {
                    combinations.get(j).set(i, (Integer) numbers.get(10));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("12")) {
                    combinations.get(j).set(i, (Integer) numbers.get(11));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("13")) {
                    combinations.get(j).set(i, (Integer) numbers.get(12));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("14")) {
                    combinations.get(j).set(i, (Integer) numbers.get(13));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("15")) {
                    combinations.get(j).set(i, (Integer) numbers.get(14));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("16")) {
                    combinations.get(j).set(i, (Integer) numbers.get(15));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("17")) {
                    combinations.get(j).set(i, (Integer) numbers.get(16));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("18")) {
                    combinations.get(j).set(i, (Integer) numbers.get(17));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("19")) {
                    combinations.get(j).set(i, (Integer) numbers.get(18));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("20")) {
                    combinations.get(j).set(i, (Integer) numbers.get(19));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("21")) {
                    combinations.get(j).set(i, (Integer) numbers.get(20));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("22")) {
                    combinations.get(j).set(i, (Integer) numbers.get(21));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("23")) {
                    combinations.get(j).set(i, (Integer) numbers.get(22));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("24")) {
                    combinations.get(j).set(i, (Integer) numbers.get(23));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("25")) {
                    combinations.get(j).set(i, (Integer) numbers.get(24));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("26")) {
                    combinations.get(j).set(i, (Integer) numbers.get(25));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("27")) {
                    combinations.get(j).set(i, (Integer) numbers.get(26));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("28")) {
                    combinations.get(j).set(i, (Integer) numbers.get(27));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("29")) {
                    combinations.get(j).set(i, (Integer) numbers.get(28));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("30")) {
                    combinations.get(j).set(i, (Integer) numbers.get(29));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("31")) {
                    combinations.get(j).set(i, (Integer) numbers.get(30));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("32")) {
                    combinations.get(j).set(i, (Integer) numbers.get(31));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("33")) {
                    combinations.get(j).set(i, (Integer) numbers.get(32));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("34")) {
                    combinations.get(j).set(i, (Integer) numbers.get(33));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("35")) {
                    combinations.get(j).set(i, (Integer) numbers.get(34));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("36")) {
                    combinations.get(j).set(i, (Integer) numbers.get(35));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("37")) {
                    combinations.get(j).set(i, (Integer) numbers.get(36));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("38")) {
                    combinations.get(j).set(i, (Integer) numbers.get(37));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("39")) {
                    combinations.get(j).set(i, (Integer) numbers.get(38));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("40")) {
                    combinations.get(j).set(i, (Integer) numbers.get(39));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("41")) {
                    combinations.get(j).set(i, (Integer) numbers.get(40));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("42")) {
                    combinations.get(j).set(i, (Integer) numbers.get(41));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("43")) {
                    combinations.get(j).set(i, (Integer) numbers.get(42));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("44")) {
                    combinations.get(j).set(i, (Integer) numbers.get(43));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("45")) {
                    combinations.get(j).set(i, (Integer) numbers.get(44));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("46")) {
                    combinations.get(j).set(i, (Integer) numbers.get(45));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("47")) {
                    combinations.get(j).set(i, (Integer) numbers.get(46));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("48")) {
                    combinations.get(j).set(i, (Integer) numbers.get(47));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("49")) {
                    combinations.get(j).set(i, (Integer) numbers.get(48));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("50")) {
                    combinations.get(j).set(i, (Integer) numbers.get(49));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("51")) {
                    combinations.get(j).set(i, (Integer) numbers.get(50));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("52")) {
                    combinations.get(j).set(i, (Integer) numbers.get(51));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("53")) {
                    combinations.get(j).set(i, (Integer) numbers.get(52));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("54")) {
                    combinations.get(j).set(i, (Integer) numbers.get(53));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("55")) {
                    combinations.get(j).set(i, (Integer) numbers.get(54));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("56")) {
                    combinations.get(j).set(i, (Integer) numbers.get(55));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("57")) {
                    combinations.get(j).set(i, (Integer) numbers.get(56));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("58")) {
                    combinations.get(j).set(i, (Integer) numbers.get(57));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("59")) {
                    combinations.get(j).set(i, (Integer) numbers.get(58));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("60")) {
                    combinations.get(j).set(i, (Integer) numbers.get(59));
                    // This final continue has the same effect as reaching the end of the loop
                    // body.
                    continue;
                }
            }
        }

        // One row per template, numbered from 1.
        for (int i = 0; i < combinations.size(); i++) {
            final DrawSummary kno = new DrawSummary();
            // The conditional adds nothing, leaving i + 1 as the game number.
            kno.setDate((i == 0 ? "" : "")
                    + (i + 1));
            // "%02d" turns the Integer pick into two-digit text, such as "07".
            kno.setCity(String.format("%02d", combinations.get(i).get(0)));
            kno.setTotal(String.format("%02d", combinations.get(i).get(1)));
            kno.setWinners(String.format("%02d", combinations.get(i).get(2)));

            kno.setPrize(String.format("%02d", combinations.get(i).get(3)));
            kno.setRate(String.format("%02d", combinations.get(i).get(4)));
            kno.setAccumulated(String.format("%02d", combinations.get(i).get(5)));

            kno.setEstimate(String.format("%02d", combinations.get(i).get(6)));
            kno.setNextDate(String.format("%02d", combinations.get(i).get(7)));
            kno.setNextPrize(String.format("%02d", combinations.get(i).get(8)));

            kno.setState(String.format("%02d", combinations.get(i).get(9)));

            this.rows.add(kno);
        }
    }




  // Fills the fixed 22-line template with the chosen numbers: template value n is replaced by the n-th chosen number.
  private void buildRows2() {



    // Fills numbers; the templates below reach position 19, so at least 19 picks are needed.
    for (int i = 0; i < numerosEscolhidos.size(); i++) {
      numbers.add(Integer.valueOf(numerosEscolhidos.get(i)));
    }
    // Raw list of the templates; rebuilt on each call so positions start unreplaced.
    List rowList = new ArrayList();

    // Each template names ten of the positions 1 to 19; linha01 leaves out 1, 2, 5, 6, 9, 14, 15,
    // 17 and 19.
    List linha01 = Arrays.asList(3, 4, 7, 8, 10, 11, 12, 13, 16, 18);
    List linha02 = Arrays.asList(1, 4, 7, 9, 11, 14, 15, 16, 18, 19);
    List linha03 = Arrays.asList(1, 2, 7, 8, 10, 11, 14, 15, 17, 18);
    List linha04 = Arrays.asList(1, 2, 3, 8, 10, 12, 14, 15, 17, 18);
    List linha05 = Arrays.asList(4, 5, 8, 9, 12, 14, 15, 16, 17, 19);
    List linha06 = Arrays.asList(2, 3, 5, 9, 10, 11, 16, 17, 18, 19);
    List linha07 = Arrays.asList(2, 3, 4, 5, 6, 7, 8, 10, 12, 15);
    List linha08 = Arrays.asList(1, 3, 4, 5, 6, 14, 15, 16, 18, 19);
    List linha09 = Arrays.asList(2, 3, 5, 6, 8, 9, 13, 15, 17, 18);
    List linha10 = Arrays.asList(1, 4, 5, 6, 8, 10, 11, 12, 13, 17);
    List linha11 = Arrays.asList(1, 2, 3, 4, 6, 8, 15, 16, 17, 19);
    List linha12 = Arrays.asList(3, 6, 9, 10, 11, 15, 16, 17, 18, 19);
    List linha13 = Arrays.asList(1, 2, 4, 7, 8, 9, 11, 16, 18, 19);
    List linha14 = Arrays.asList(3, 6, 7, 10, 11, 13, 14, 15, 16, 19);
    List linha15 = Arrays.asList(2, 3, 5, 7, 8, 9, 11, 13, 16, 17);
    List linha16 = Arrays.asList(2, 3, 4, 9, 10, 11, 12, 13, 14, 17);
    List linha17 = Arrays.asList(1, 6, 8, 11, 12, 13, 14, 16, 18, 19);
    List linha18 = Arrays.asList(1, 3, 6, 8, 9, 10, 11, 13, 14, 18);
    List linha19 = Arrays.asList(1, 2, 4, 5, 9, 12, 13, 15, 16, 19);
    List linha20 = Arrays.asList(1, 2, 5, 6, 7, 9, 12, 13, 18, 19);
    List linha21 = Arrays.asList(1, 5, 6, 7, 9, 12, 13, 14, 17, 19);
    List linha22 = Arrays.asList(2, 3, 5, 6, 10, 12, 13, 16, 18, 19);


    // The add order numbers the games 1 to 22.
    rowList.add(linha01);
    rowList.add(linha02);
    rowList.add(linha03);
    rowList.add(linha04);
    rowList.add(linha05);
    rowList.add(linha06);
    rowList.add(linha07);
    rowList.add(linha08);
    rowList.add(linha09);
    rowList.add(linha10);
    rowList.add(linha11);
    rowList.add(linha12);
    rowList.add(linha13);
    rowList.add(linha14);
    rowList.add(linha15);
    rowList.add(linha16);
    rowList.add(linha17);
    rowList.add(linha18);
    rowList.add(linha19);
    rowList.add(linha20);
    rowList.add(linha21);
    rowList.add(linha22);

    for (int i = 0; i < rowList.size(); i++) {
      for (int a = 0; a < ((List) rowList.get(i)).size(); a++) {
        // Example: if the third and fourth picks are 13 and 27, linha01 begins with 13 and 27.
        // Both casts hold because templates and picks are Integers.
        if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("1")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(0)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("2")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(1)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("3")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(2)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("4")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(3)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("5")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(4)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("6")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(5)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("7")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(6)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("8")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(7)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("9")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(8)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("10")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(9)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("11")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(10)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("12")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(11)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("13")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(12)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("14")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(13)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("15")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(14)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("16")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(15)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("17")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(16)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("18")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(17)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("19")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(18)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("20")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(19)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("21")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(20)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("22")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(21)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("23")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(22)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("24")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(23)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("25")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(24)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("26")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(25)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("27")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(26)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("28")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(27)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("29")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(28)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("30")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(29)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("31")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(30)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("32")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(31)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("33")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(32)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("34")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(33)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("35")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(34)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("36")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(35)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("37")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(36)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("38")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(37)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("39")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(38)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("40")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(39)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("41")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(40)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("42")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(41)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("43")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(42)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("44")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(43)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("45")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(44)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("46")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(45)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("47")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(46)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("48")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(47)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("49")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(48)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("50")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(49)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("51")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(50)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("52")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(51)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("53")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(52)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("54")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(53)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("55")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(54)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("56")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(55)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("57")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(56)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("58")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(57)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("59")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(58)));
        } else if (((Integer) ((List) rowList.get(i)).get(a)).toString().equals("60")) {
          ((List) rowList.get(i)).set(a, (Integer) (numbers.get(59)));
        }
      }
    }

    // Converts each filled template into a row.
    for (int i = 0; i < rowList.size(); i++) {
      DrawSummary summary = new DrawSummary();
      // The date text is i + 1, since both branches are empty strings.
      summary.setDate((i == 0 ? "" : "") + "" + (i + 1));
      summary.setCity(String.format("%02d", ((List) rowList.get(i)).get(0)));
      summary.setTotal(String.format("%02d", ((List) rowList.get(i)).get(1)));
      summary.setWinners(String.format("%02d", ((List) rowList.get(i)).get(2)));
      summary.setPrize(String.format("%02d", ((List) rowList.get(i)).get(3)));
      summary.setRate(String.format("%02d", ((List) rowList.get(i)).get(4)));
      summary.setAccumulated(String.format("%02d", ((List) rowList.get(i)).get(5)));
      summary.setEstimate(String.format("%02d", ((List) rowList.get(i)).get(6)));
      summary.setNextDate(String.format("%02d", ((List) rowList.get(i)).get(7)));
      summary.setNextPrize(String.format("%02d", ((List) rowList.get(i)).get(8)));
      summary.setState(String.format("%02d", ((List) rowList.get(i)).get(9)));
      this.rows.add(summary);
    }
  }


  /**
   * Final step of saving: shows the loaded interstitial, or, when none is ready, confirms with a
   * toast and goes back at once.
   */
  private void showSavedDialog(Activity activity) {
    if (interstitialAd != null) {
      // After the ad closes, onResume sees adShown and leaves the screen; no toast is shown on
      // this path.
      interstitialAd.show(activity);
    } else {
      // Same toast and back navigation as the ad's failed-to-show handler.
      Toast.makeText(this.getApplicationContext(), "Os jogos foram salvos!", Toast.LENGTH_SHORT).show();
      onBackPressed();
    }
  }

  /**
   * Builds a default ad request and starts the interstitial load, printing any exception so
   * onCreate is not interrupted.
   */
  private void loadQuadano() {
    try {
      loadInterstitialAd(new AdRequest.Builder().build());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Builder for model id 254: shows the model's games as they are stored, with no template, no
   * fixed numbers and no duplicate check.
   */
  private void loadFromModel() {

    // tabela is the model's own list, so the sort below reorders the model's games in place.
    List<List<Integer>> tabela = getModel().getQuadano();

    for (int i = 0; i < tabela.size(); i++) {

      List<Integer> num = tabela.get(i);
      // Sorting puts each game's numbers in ascending order before they fill the fields; for
      // example [33, 5, 12] becomes [5, 12, 33].
      Collections.sort(num);

      DrawSummary summary = new DrawSummary();
      // Both branches give i + 1, so games are numbered from 1.
      summary.setDate((i == 0 ? "" : "") + "" + (i + 1));

      for (int j = 0; j < num.size(); j++) {

        // Index j chooses the field; there are cases only for 0 to 9, so longer games show their
        // ten smallest numbers and shorter ones leave later fields unset.
        switch (j) {
          case 0:
            summary.setCity(String.format("%02d", num.get(j)));
            break;
          case 1:
            summary.setTotal(String.format("%02d", num.get(j)));
            break;
          case 2:
            summary.setWinners(String.format("%02d", num.get(j)));
            break;
          case 3:
            summary.setPrize(String.format("%02d", num.get(j)));
            break;
          case 4:
            summary.setRate(String.format("%02d", num.get(j)));
            break;
          case 5:
            summary.setAccumulated(String.format("%02d", num.get(j)));
            break;
          case 6:
            summary.setEstimate(String.format("%02d", num.get(j)));
            break;
          case 7:
            summary.setNextDate(String.format("%02d", num.get(j)));
            break;
          case 8:
            summary.setNextPrize(String.format("%02d", num.get(j)));
            break;
          case 9:
            summary.setState(String.format("%02d", num.get(j)));
            break;
        }
      }
      // Every game is added, so rows matches the model's game count that populateList writes into
      // the title.
      this.rows.add(summary);
    }
  }

  /**
   * Installs the layout toolbar as the action bar with an up arrow; any failure is printed and
   * skipped.
   */
  private void setupToolbar() {
    try {
      this.toolbar = (Toolbar) findViewById(R.id.toolbar);
      setSupportActionBar(this.toolbar);
      ActionBar gamerecycler = getSupportActionBar();
      // requireNonNull turns a missing action bar into an exception that the catch prints.
      Objects.requireNonNull(gamerecycler).setDisplayHomeAsUpEnabled(true);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Wrapper that starts the ad load and swallows any exception, so onCreate continues.
   */
  private void startLoad() {
    try {
      loadQuadano();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Posted to the main thread after all rows are saved: dismisses the loading dialog first, then
   * shows the ad or the toast.
   */
  private void finishSaving(final LoadingDialog alert) {
    try {
      alert.dismiss();
      showSavedDialog(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Runs on a worker thread: inserts every row through shareGame under the typed name, then posts
   * finishSaving back to the main thread where UI work is allowed.
   */
  private void saveInBackground(final List gameRows, final EditText edNome,
      final LoadingDialog alert) {
    for (int i = 0; i < gameRows.size(); i++) {
      DrawSummary aux = (DrawSummary) gameRows.get(i);
      // The name is read again for each row; shareGame prefixes it with the row's game number.
      shareGame(aux, edNome.getText().toString());
    }
    // Posting through the handler moves the dialog dismissal and ad display onto the main thread.
    this.handler.post(() -> finishSaving(alert));
  }

  /**
   * Positive-button handler of the name dialog: rejects blank names, otherwise saves on a worker
   * thread behind a loading dialog.
   */
  private void onConfirmSave(final EditText edNome, final List gameRows,
      DialogInterface dialog1, int id) {
    // trim makes a name of only spaces count as empty.
    if (edNome.getText().toString().trim().equals("")) {
      try {
        Toast.makeText(this.context, "Escolha um Nome", Toast.LENGTH_SHORT).show();
      } catch (Exception e) {
        e.printStackTrace();
      }
      // The dialog has already closed on the button press, so it is shown again to let the user
      // type a name.
      showEditDialog(gameRows);
    } else {
      // This loading dialog stays up until finishSaving dismisses it.
      LoadingDialog alert = new LoadingDialog(true);
      alert.show(getSupportFragmentManager(), "0");
      // Database inserts run off the main thread; the thread hands back through the handler when
      // done.
      new Thread(() -> saveInBackground(gameRows, edNome, alert))
          .start();
    }
  }

  /**
   * Static method with the DialogInterface.OnClickListener shape, used as the negative button's
   * method reference; it only cancels the dialog.
   */
  private static void cancelDialog(DialogInterface dialog1, int id) {
    dialog1.cancel();
  }


    /**
     * Main-thread step after loadGames: sets the toolbar title from the game count, binds rows to
     * a new GameAdapter in the RecyclerView, dismisses the loader and registers for count changes.
     */
    private void populateList(LoadingDialog loader) {
        try {
            // Id 254 means games loaded from the model, so the title counts loaded games; other
            // ids count generated ones.
            if (getModel().getId() == 254) {
                if (getModel().getQuadano().size() > 0) {
                    // Example: one game gives "1 Jogo carregado", four give "4 Jogos carregados".
                    toolbar.setTitle(getModel().getQuadano().size() == 1 ? getModel().getQuadano().size() + " Jogo carregado" : getModel().getQuadano().size() + " Jogos carregados");
                } else {
                    // An empty model list leaves nothing to save, so the save button is hidden and
                    // the title says the list is not compatible.
                    fab.setVisibility(View.GONE);
                    toolbar.setTitle("Lista n\u00e3o comp\u00e1tivel");
                }
            } else {
                // Example: 17 built rows give "17 Jogos desdobrados".
                toolbar.setTitle(rows.size() + " Jogos desdobrados");
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        RecyclerView recyclerView = findViewById(R.id.cardRecycler);
        // The adapter receives the very rows list object that onFabClick and the save flow read.
        adapter = new GameAdapter(getApplicationContext(), rows, bets);
        // A LinearLayoutManager lays the cards out as a single vertical list.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this.getBaseContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The loader shown in onCreate is dismissed only after the list is bound.
        loader.dismiss();
        // Registers this activity for the adapter's count reports, which drive onCountChanged.
        adapter.setCountListener(this);
    }



    /**
     * Worker-thread step: runs the builder for the model id, then hands the result to the main
     * thread.
     */
    private void loadGames(LoadingDialog loader) {
        // Ids 0 to 10 select template builders, 55 builds from model bets with fixed numbers, 66
        // draws random combinations and 254 shows model games as stored; any other id adds no rows
        // and the list shows zero games.
        switch (getModel().getId()) {
            case 0:
                gerarDesdobramento();
                break;
            case 1:
                buildSplits();
                break;
            case 2:
                montarQuadano();
                break;
            case 3:
                gerarQuadano();
                break;
            case 4:
                montarQuadano2();
                break;
            case 5:
                montarQuadano3();
                break;
            case 6:
                montarQuadano4();
                break;
            case 7:
                fazerSorteio();
                break;
            case 8:
                buildQuadano();
                break;
            case 9:
                buildRows2();
                break;
            case 10:
                buildRows();
                break;
            case 55:
                buildGames();
                break;
            case 66:
                gerarCombinacoes();
                break;
            case 254:
                loadFromModel();
                break;

        }
        // Runs on a worker thread; the list is shown on the main thread
        handler.post(() -> populateList(loader));
    }


    /**
     * Save button handler: with rows present it asks for a name; when the list is empty it shows a
     * toast instead.
     */
    private void onFabClick(View view) {
        // rows is the list the adapter shows, so its size is the current game count.
        if (rows.size() > 0) {
            showEditDialog(rows);
        } else {
            try {
                Toast.makeText(context, "Que pena, voc\u00ea apagou todos os jogos!! \uD83D\uDE44", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps a field index 0 to 9 onto the DrawSummary fields in the same order the builders use,
     * city first and state last; any other index is ignored.
     */
    private void setGameField(DrawSummary game, int index, String value) {
        switch (index) {
            case 0:
                game.setCity(value);
                break;
            case 1:
                game.setTotal(value);
                break;
            case 2:
                game.setWinners(value);
                break;
            case 3:
                game.setPrize(value);
                break;
            case 4:
                game.setRate(value);
                break;
            case 5:
                game.setAccumulated(value);
                break;
            case 6:
                game.setEstimate(value);
                break;
            case 7:
                game.setNextDate(value);
                break;
            case 8:
                game.setNextPrize(value);
                break;
            case 9:
                game.setState(value);
                break;
        }
    }

    /**
     * Order matters here: the fab, toolbar, picks and model must all be in place before the worker
     * thread starts, because loadGames reads the model and picks and populateList writes to the
     * toolbar and fab.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_recyclerview);
        fab = findViewById(R.id.fab);
        try {
            // The ad is only requested when ConnectionChecker reports a connection; otherwise
            // interstitialAd stays null and saving uses the toast.
            if (ConnectionChecker.getInstance(getApplicationContext()).isConnected()) {
                startLoad();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        setupToolbar();
        try {
            // requireNonNull throws when there are no extras; the catch then keeps the empty
            // initial list.
            numerosEscolhidos = Objects.requireNonNull(getIntent().getExtras()).getStringArrayList("fr");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Fixed numbers are optional extras used only by buildGames.
            extraNumbers = Objects.requireNonNull(getIntent().getExtras()).getStringArrayList("fixas");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The model is parsed before the worker starts, since loadGames switches on its id.
        setModel(DesModel.fromJson(getIntent().getExtras().getString("my_obj")));
        LoadingDialog loader = new LoadingDialog(true);
        // This loader is dismissed by populateList after the list is bound.
        loader.show(getSupportFragmentManager(), "0");
        // Building the games runs off the main thread; the results return through the handler.
        Thread myThread = new Thread(() -> loadGames(loader));
        myThread.start();
        // The fab click opens the name dialog through onFabClick.
        fab.setOnClickListener(v -> onFabClick(v));

    }



    /**
     * Shows a non-cancelable dialog with a text field for the name under which gameRows will be
     * saved; SALVAR passes the field to onConfirmSave and CANCELAR closes the dialog.
     */
    void showEditDialog(List gameRows) {
        LayoutInflater factory = LayoutInflater.from(context);
        final View view = factory.inflate(R.layout.renderer_text, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(view);
        EditText userInput = view.findViewById(R.id.text);
        // Not cancelable, so only the two buttons close the dialog.
        alertDialogBuilder.setCancelable(false)
                .setPositiveButton("SALVAR", (dialog, id) -> onConfirmSave(userInput, gameRows, dialog, id))
                .setNegativeButton("CANCELAR", ListaDesdobradosTime::cancelDialog);
        AlertDialog alertDialog = alertDialogBuilder.create();
        // The dialog is shown before styling because its buttons are only available once it exists
        // on screen.
        alertDialog.show();
        try {
            // Both buttons get the same background and text colors; any failure is printed and
            // leaves the default styling.
            int buttonTextColor = ContextCompat.getColor(context, R.color.bkg_);
            int negativeButtonColor = ContextCompat.getColor(context, R.color.text_color);
            int positiveButtonColor = ContextCompat.getColor(context, R.color.text_color);
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(positiveButtonColor);
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundColor(negativeButtonColor);
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(buttonTextColor);
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(buttonTextColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adapter callback with the new game count: updates the title in the same wording as
     * populateList and, at zero, hides the save button and shows a cleared-list title.
     */
    @Override
    public void onCountChanged(int count) {
        try {
            // Example: count 3 on a model list gives "3 Jogos carregados"; on generated games, "3
            // Jogos desdobrados".
            toolbar.setTitle(getModel().getId() == 254 ?
                    count == 1 ? count + " Jogo carregado" : count + " Jogos carregados" : count + " Jogos desdobrados");
            // At zero the title set above is replaced, and the fab is hidden so an empty list
            // cannot be saved.
            if (count == 0) {
                fab.setVisibility(View.GONE);
                toolbar.setTitle("Voc\u00ea limpou lista :(");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the model set in onCreate; it is null before that.
     */
    public DesModel getModel() {
        return desModel;
    }

    public void setModel(DesModel desModel) {
        this.desModel = desModel;
    }



    /**
     * Scratch list reused by shareGame and cleared at each call, which works because
     * saveInBackground calls shareGame one row at a time on a single thread.
     */
    List sortedValues = new ArrayList();

    /**
     * Saves one game: gathers its ten number fields, sorts them and inserts them through the
     * shared LotteryDbHelper with a label made of the game number and the given name.
     */
    public void shareGame(DrawSummary game, String currentDate) {
        LotteryDbHelper mDb = LotteryDbHelper.getInstance(ListaDesdobradosTime.this);
        // Clearing first keeps the previous game's values out of this one.
        sortedValues.clear();
        sortedValues.add(game.getCity());
        sortedValues.add(game.getTotal());
        sortedValues.add(game.getWinners());
        sortedValues.add(game.getPrize());
        sortedValues.add(game.getRate());
        sortedValues.add(game.getAccumulated());
        sortedValues.add(game.getEstimate());
        sortedValues.add(game.getNextDate());
        sortedValues.add(game.getNextPrize());
        sortedValues.add(game.getState());
        // The values are Strings, so they are ordered by text; for two-digit text this matches
        // numeric order, for example "05" before "12" before "33".
        Collections.sort(sortedValues);
        // Label example: game "3" saved under the name "Meus jogos" is stored as "3 Meus jogos";
        // the ten sorted values follow as separate arguments.
        mDb.insertTime(game.getDate() + " " + currentDate,
                (String) sortedValues.get(0),
                (String) sortedValues.get(1),
                (String) sortedValues.get(2),
                (String) sortedValues.get(3),
                (String) sortedValues.get(4),
                (String) sortedValues.get(5),
                (String) sortedValues.get(6),
                (String) sortedValues.get(7),
                (String) sortedValues.get(8),
                (String) sortedValues.get(9)
        );
    }

    /**
     * Only defers to the default back behavior; the ad callbacks, showSavedDialog and onResume all
     * call it to leave the screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Handles toolbar items: the up arrow goes back; every item, handled or not, is reported as
     * consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The home id is the up arrow enabled in setupToolbar.
            case android.R.id.home:
                super.onBackPressed();
                return true;
            default:
                return true;
        }
    }

    /**
     * Closes the screen when returning after the interstitial was shown, which completes the save
     * flow.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // adShown is only set by the ad callback, so the first resume after onCreate does nothing.
        if (adShown) {
            onBackPressed();
        }
    }


}
