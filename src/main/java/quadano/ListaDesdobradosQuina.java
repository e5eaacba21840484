/*
 * Turns a set of chosen lottery numbers into a list of individual bets, shows them in a list and
 * saves them under a name the user types. onCreate reads the chosen numbers, the optional fixed
 * numbers and a JSON model from the launching intent, then starts a worker thread that runs
 * loadGamesInBackground, which picks one builder by the model id and fills the shared games list.
 * The worker then posts populateList to the main-thread handler, which titles the toolbar and
 * attaches a QuadanoAdapter2 over games. The floating button opens a naming dialog; on confirm a
 * second worker writes every game through shareGame, then either shows a preloaded interstitial or
 * closes the screen, and adShown lets onResume close it after the ad.
 */
package quadano;

import br.loto.apps.resultadosdaloteria.R;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.annotation.SuppressLint;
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
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.util.ConnectionChecker;
import app.util.LoadingDialog;

import based.LotecaBets;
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
import model.quina.ConcursoQuina;

/**
 * Activity that also receives count updates from its list adapter through onCountChanged; the
 * listener is registered only after populateList has built the adapter. All game-building state
 * lives in instance fields, so each builder assumes it runs once, on a fresh instance, before the
 * list is shown.
 */
public class ListaDesdobradosQuina extends AppCompatActivity implements QuadanoAdapter2.OnCountChangedListener{
    /**
     * Holds the loaded interstitial. It is set only by onAdLoaded and cleared on load failure,
     * dismissal or show failure, so a non-null value means an ad is ready for the save flow in
     * onSaveDialogClick to show.
     */
    InterstitialAd interstitialAd;
    /**
     * Created during construction on the main thread, so runnables posted from the worker threads
     * in loadGamesInBackground and onSaveDialogClick run on the UI thread, where views, toasts and
     * dialogs may be touched.
     */
    private final Handler handler = new Handler();

    /**
     * Set once the interstitial has actually appeared; onResume checks it to leave the screen when
     * the user comes back from the ad, which is how the save flow ends when an ad was shown.
     */
    boolean adShown = false;

    /**
     * Requests an interstitial asynchronously; nothing here blocks, and the result only reaches
     * interstitialAd through the callback. If loading has not finished by the time the save
     * completes, the save path falls back to a toast and closing the screen.
     */
    private void loadInterstitial(AdRequest adRequest){
        try {
            // The load callback fires later on the main thread; any exception raised while
            // starting the request is only printed, leaving interstitialAd null.
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd1 ) {
                    // Storing the ad here is what lets onSaveDialogClick show it; the content
                    // callback is attached straight away so the dismiss and failure paths below
                    // are in place before any show call.
                    interstitialAd = interstitialAd1;
                    Log.d("---Admob", "onAdLoaded");
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("---Admob", "The ad was dismissed.");
                            // Clearing the field prevents a second show of the same ad object;
                            // closing the screen is left to onResume through adShown, not done
                            // here.
                            interstitialAd = null;
                        }
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.d("---Admob", "The ad failed to show.");
                            // If the ad cannot be shown the games are already written, so the user
                            // still gets the saved confirmation and the screen closes, the same
                            // outcome as the no-ad branch in onSaveDialogClick.
                            interstitialAd = null;
                            Toast.makeText(getApplicationContext(), "Os jogos foram salvos!", Toast.LENGTH_SHORT).show();
                            onBackPressed();
                        }
                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Marks that the user is now inside the ad, so the next onResume of
                            // this activity ends the screen.
                            adShown = true;
                            Log.d("---Admob", "The ad was shown.");
                        }
                    });
                }
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.d("---Admob", loadAdError.getMessage());
                    // A failed load leaves the field null, which sends the save flow to the
                    // toast-and-back branch instead of showing an ad.
                    interstitialAd = null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Fixed numbers from the "fixas" extra, as strings; only buildMappedGames reads them, parsing
     * each with Integer.valueOf and adding it to every mapped game. onCreate replaces this list
     * with the extra's list, which is null when the key is absent.
     */
    ArrayList fixedNumbers = new ArrayList();
    /**
     * Chosen numbers from the "fr" extra, as strings in the order received. Position matters:
     * placeholder n in any pattern or mapped row is replaced by the number at index n-1, after
     * parsing into selectedValues.
     */
    ArrayList selectedNumbers = new ArrayList();
    /**
     * Passed to QuadanoAdapter2 in populateList; this class never reads or writes it otherwise.
     */
    List selected =  new ArrayList();
    /**
     * Integer copies of selectedNumbers, filled by whichever builder runs; index n-1 holds the
     * value that replaces placeholder n. It is appended to and never cleared, so it lines up with
     * selectedNumbers only when one builder runs once per instance.
     */
    List selectedValues =  new ArrayList();
    /**
     * Scratch list reused by shareGame; cleared at the start of every call, so it holds only the
     * current game's numbers.
     */
    List rowValues =  new ArrayList();
    private FloatingActionButton fab;
    /**
     * Games produced by the builder and handed to the adapter; onFabClick decides from its size
     * whether there is anything to save. It is filled on the worker thread before populateList is
     * posted, so the adapter receives a finished list.
     */
    private final List games = new ArrayList<>();
    /**
     * Parsed from the "my_obj" extra; its id selects the builder in loadGamesInBackground, and for
     * ids 55 and 254 its getQuadano rows are the input games.
     */
    private DesModel model;
    private QuadanoAdapter2 adapter;
    private RecyclerView recyclerView;
    Toolbar toolbar;
    /**
     * Refers to this activity and is used as the Context for toasts, the dialog builder, the
     * inflater and colour lookups.
     */
    Context context = this;

    /**
     * Maps each row of the model's getQuadano list from placeholder positions to real numbers,
     * appends the fixed numbers, sorts the result and turns each row into a bet. Rows are changed
     * in place, so the model holds real numbers afterwards; running the mapping a second time
     * would treat those numbers as placeholders again.
     */
    private void buildMappedGames(){
        int j, k;
        List rows;
        String aux = "";

        //Coloca os numeros selecionados
        for (j = 0;  j < selectedNumbers.size(); j++){
            // The strings must be decimal integers; Integer.valueOf("07") gives 7, so the leading
            // zero is dropped and restored later by the %02d formatting.
            selectedValues.add(Integer.valueOf((String)selectedNumbers.get(j)));
        }

        // rows is the model's own list, not a copy, so the set calls below rewrite the model's
        // rows.
        rows = model.getQuadano();
        // Each cell holding a value v from 1 to 80 is replaced by selectedValues.get(v - 1); other
        // values are left alone. Every cell is tested once, so a number written in is not mapped
        // again in the same pass. Example: selectedNumbers ["04","19","33"] turns row [3,1,2] into
        // [33,4,19]. A placeholder larger than the count of chosen numbers makes get throw
        // IndexOutOfBoundsException.
        for(j=0; j<rows.size(); j++){
            for(k=0; k<((List) rows.get(j)).size(); k++){
                // The cast requires every cell to be an Integer; comparing its text with "1" to
                // "80" matches exactly the int values 1 to 80, since Integer.toString writes
                // positive values without sign or leading zeros.
                if (((Integer)((List) rows.get(j)).get(k)).toString().equals("1")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(0));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("2")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(1));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("3")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(2));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("4")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(3));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("5")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(4));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("6")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(5));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("7")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(6));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("8")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(7));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("9")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(8));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("10")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(9));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("11")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(10));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("12")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(11));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("13")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(12));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("14")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(13));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("15")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(14));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("16")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(15));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("17")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(16));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("18")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(17));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("19")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(18));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("20")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(19));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("21")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(20));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("22")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(21));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("23")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(22));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("24")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(23));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("25")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(24));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("26")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(25));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("27")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(26));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("28")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(27));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("29")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(28));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("30")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(29));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("31")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(30));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("32")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(31));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("33")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(32));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("34")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(33));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("35")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(34));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("36")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(35));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("37")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(36));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("38")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(37));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("39")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(38));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("40")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(39));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("41")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(40));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("42")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(41));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("43")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(42));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("44")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(43));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("45")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(44));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("46")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(45));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("47")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(46));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("48")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(47));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("49")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(48));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("50")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(49));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("51")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(50));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("52")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(51));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("53")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(52));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("54")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(53));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("55")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(54));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("56")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(55));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("57")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(56));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("58")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(57));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("59")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(58));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("60")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(59));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("61")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(60));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("62")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(61));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("63")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(62));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("64")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(63));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("65")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(64));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("66")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(65));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("67")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(66));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("68")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(67));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("69")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(68));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("70")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(69));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("71")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(70));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("72")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(71));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("73")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(72));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("74")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(73));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("75")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(74));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("76")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(75));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("77")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(76));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("78")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(77));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("79")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(78));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("80")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(79));
                }

            }
        }

        //Monta o jogo
        for (j = 0; j < rows.size(); j++) {
            LotecaBets game = new LotecaBets();
            aux = "";
            // The label is the row's 1-based position as a string; it stays tied to the row even
            // when an earlier row is dropped by the duplicate check, so the kept games' labels can
            // skip numbers.
            game.setLabel(aux+(j+1));
            try {
                // Works on a copy so appending the fixed numbers does not lengthen the model's
                // row.
                List _list = new ArrayList((List) rows.get(j));//cria uma copia
                //INCLUI OS NÚMEROS FIXOS
                if (fixedNumbers.size()>0){
                    // Every fixed number is appended to every row; with mapped row [4,19,33] and
                    // fixed ["07"] the list becomes [4,19,33,7]. A null fixedNumbers list throws
                    // on size() inside the try, so that row is skipped.
                    for (k = 0; k<fixedNumbers.size(); k++){
                        _list.add(Integer.valueOf((String)fixedNumbers.get(k)));
                    }
                }
                // Sorting ascending makes entry 1 the smallest number; the example above becomes
                // [4,7,19,33] and is written as "04","07","19","33".
                Collections.sort(_list);
                for(k=0; k<_list.size(); k++){
                    // Only positions 0 to 14 have setters, so a list of more than fifteen numbers
                    // keeps its fifteen smallest and the rest are dropped without error; %02d pads
                    // single digits, turning 7 into "07".
                    switch (k){
                        case 0:
                            game.setEntry1(String.format("%02d", _list.get(k)));
                            break;
                        case 1:
                            game.setEntry2(String.format("%02d", _list.get(k)));
                            break;
                        case 2:
                            game.setEntry3(String.format("%02d", _list.get(k)));
                            break;
                        case 3:
                            game.setEntry4(String.format("%02d", _list.get(k)));
                            break;
                        case 4:
                            game.setEntry5(String.format("%02d", _list.get(k)));
                            break;
                        case 5:
                            game.setEntry6(String.format("%02d", _list.get(k)));
                            break;
                        case 6:
                            game.setEntry7(String.format("%02d", _list.get(k)));
                            break;
                        case 7:
                            game.setEntry8(String.format("%02d", _list.get(k)));
                            break;
                        case 8:
                            game.setEntry9(String.format("%02d", _list.get(k)));
                            break;
                        case 9:
                            game.setEntry10(String.format("%02d", _list.get(k)));
                            break;
                        case 10:
                            game.setEntry11(String.format("%02d", _list.get(k)));
                            break;
                        case 11:
                            game.setEntry12(String.format("%02d", _list.get(k)));
                            break;
                        case 12:
                            game.setEntry13(String.format("%02d", _list.get(k)));
                            break;
                        case 13:
                            game.setEntry14(String.format("%02d", _list.get(k)));
                            break;
                        case 14:
                            game.setEntry15(String.format("%02d", _list.get(k)));
                            break;
                    }
                }
                // A row is kept only when findDuplicates returns an empty collection, which
                // filters rows where a fixed number equals a mapped one, such as mapped 7 together
                // with fixed "07". The game object is built either way and simply not added.
                if (AppUtils.findDuplicates(_list).size() == 0){
                    games.add(game);
                }

            }catch (Exception e){
                // A failure for one row, such as a null fixed list or a non-numeric fixed string,
                // only drops that row; the loop continues with the next.
                e.printStackTrace();
            }
        }
    }
    /**
     * Draws "quantidadejogos" distinct random combinations of "dezenascartao" numbers from the
     * chosen numbers, both extras defaulting to 0. Numbers are stored as the original strings,
     * with no %02d padding or sorting applied here.
     */
    private  void buildRandomGames(){
        LotecaBets game;
        Intent intent = getIntent();
        int qtdJogos = intent.getIntExtra("quantidadejogos", 0);
        int dezenasCartao = intent.getIntExtra("dezenascartao", 0);
        String aux= "";

        // A card cannot hold more numbers than were chosen; with 6 chosen and 7 per card the
        // method throws before building anything.
        if (dezenasCartao > selectedNumbers.size()) {
            throw new IllegalArgumentException("Dezenas por cartão não pode ser maior que o tamanho da lista de números.");
        }

        // The combinator addresses every combination of dezenasCartao elements of selectedNumbers
        // by an index from 0 to size()-1; for example 8 chosen numbers with 5 per card gives 56
        // combinations, indexes 0 to 55.
        Enumerator.Base<String> combinator = new Combinator<>(selectedNumbers, dezenasCartao);
        long totalCombinations = combinator.size();
        Set selectedCombinations = new HashSet<>();
        Random random = new Random();
        int i = 0;
        // Repeats random draws until the set holds qtdJogos distinct combinations; a repeated draw
        // is absorbed by the HashSet because lists compare by content. The loop ends only when
        // qtdJogos is at most totalCombinations, and with qtdJogos 0 it never runs and no games
        // are produced.
        while (selectedCombinations.size() < qtdJogos) {
            // Reduces a random long into the index range; a draw of 1000 with 56 combinations
            // picks index 1000 % 56 = 48.
            long index = Math.abs(random.nextLong()) % totalCombinations;
            List<String> newCombination = combinator.get(index);
            selectedCombinations.add(newCombination);
        }
        // HashSet iteration order is unspecified, so labels 1 to qtdJogos follow that order rather
        // than the order of the draws.
        for(List<String> newCombination : (Set<List<String>>)selectedCombinations) {
            game = new LotecaBets();
            i++;
            game.setLabel(aux+(i));
            for(int j =0; j<newCombination.size(); j++){
                // Each number goes into the entry matching its position in the combination;
                // setGameNumber ignores positions past 14.
                setGameNumber(game, j, newCombination.get(j));
            }
            games.add(game);
        }
    }
    /**
     * Builds ten five-number games from a fixed table whose placeholders run from 1 to 13, so at
     * least thirteen chosen numbers are needed; placeholder n stands for the n-th entry of
     * selectedNumbers. The table is rebuilt on every call, so mapping it in place leaves nothing
     * behind. Selected by model id 0.
     */
    private void buildPresetGames0(){
        int j, k;
        LotecaBets game;
        List rows;
        String aux = "";
        //cria lista de padrões
        List<Integer> p0 = Arrays.asList(new Integer[]{1, 4, 7, 8, 10});
        // Arrays.asList lists are fixed-size views over their arrays: set works, which is all the
        // mapping below needs, but add would throw UnsupportedOperationException.
        List p1 = Arrays.asList(new Integer[]{7, 9, 11, 12, 13});
        List p2 = Arrays.asList(new Integer[]{2, 4, 6, 12, 13});
        List p3 = Arrays.asList(new Integer[]{1, 2, 5, 8, 9});
        List p4 = Arrays.asList(new Integer[]{3, 5, 9, 10, 13});
        List p5 = Arrays.asList(new Integer[]{3, 6, 10, 11, 12});
        List p6 = Arrays.asList(new Integer[]{4, 5, 10, 11, 13});
        List p7 = Arrays.asList(new Integer[]{2, 3, 5, 6, 7});
        List p8 = Arrays.asList(new Integer[]{3, 4, 6, 11, 12});
        List p9 = Arrays.asList(new Integer[]{2, 3, 8, 11, 13});

        // The order of the patterns sets the game order and therefore the labels: p0 becomes game
        // 1 and p9 game 10.
        List patterns = new ArrayList();
        patterns.add(p0);
        patterns.add(p1);
        patterns.add(p2);
        patterns.add(p3);
        patterns.add(p4);
        patterns.add(p5);
        patterns.add(p6);
        patterns.add(p7);
        patterns.add(p8);
        patterns.add(p9);

        //Coloca os numeros selecionados
        for (j = 0;  j < selectedNumbers.size(); j++){
            // Each chosen string is parsed and appended; the appended position is what a
            // placeholder refers to, so the order of the "fr" extra decides which real number each
            // placeholder receives.
            selectedValues.add(Integer.valueOf((String)selectedNumbers.get(j)));
        }

        //Mapeia os números
        rows = patterns;
         // Worked example: with chosen numbers 03,08,11,14,20,22,27,31,40,44,50,61,72, pattern p0
         // {1,4,7,8,10} takes indexes 0,3,6,7,9 and becomes 3,14,27,31,44.
         for(j=0; j<rows.size(); j++){
             for(k=0; k<((List) rows.get(j)).size(); k++){
                // Placeholders 1 to 17 are recognised; this table uses only 1 to 13, and a
                // placeholder beyond the number of chosen numbers makes selectedValues.get throw.
                if (((Integer)((List) rows.get(j)).get(k)).toString().equals("1")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(0));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("2")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(1));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("3")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(2));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("4")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(3));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("5")){
                     ((List) rows.get(j)).set(k, (Integer) selectedValues.get(4));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("6")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(5));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("7")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(6));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("8")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(7));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("9")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(8));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("10")){
                     ((List) rows.get(j)).set(k, (Integer) selectedValues.get(9));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("11")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(10));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("12")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(11));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("13")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(12));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("14")){
                     ((List) rows.get(j)).set(k, (Integer) selectedValues.get(13));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("15")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(14));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("16")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(15));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("17")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(16));
                }
            }
        }
        //Monta o jogo
        for (j = 0; j < rows.size(); j++) {
            game = new LotecaBets();
            aux = "";
            game.setLabel(aux+(j+1));
            // Entries are written in pattern order without sorting; because the pattern numbers
            // ascend, the entries ascend whenever selectedNumbers is itself in ascending order.
            game.setEntry1(String.format("%02d", ((List)rows.get(j)).get(0)));
            game.setEntry2(String.format("%02d", ((List)rows.get(j)).get(1)));
            game.setEntry3(String.format("%02d", ((List)rows.get(j)).get(2)));
            game.setEntry4(String.format("%02d", ((List)rows.get(j)).get(3)));
            game.setEntry5(String.format("%02d", ((List)rows.get(j)).get(4)));
            // Every pattern yields a game; unlike buildMappedGames there are no fixed numbers and
            // no duplicate filter, and distinct placeholders keep a game free of repeats as long
            // as the chosen numbers are distinct.
            games.add(game);
        }
    }
    /**
     * Builds seven five-number games over placeholders 1 to 12 and is selected by model id 1; at
     * least twelve chosen numbers are required, and a thirteenth or later one is parsed but never
     * placed.
     */
    private void buildPresetGames1(){
        int j, k;
        LotecaBets game;
        List rows;
        String aux = "";
        //cria lista de padrões
        List<Integer> p0 = Arrays.asList(new Integer[]{1, 2, 5, 8, 11});
        // Same fixed-size list form as the other tables; the mapping replaces values with set and
        // never changes a list's length.
        List p1 = Arrays.asList(new Integer[]{1, 4, 10, 11, 12});
        List p2 = Arrays.asList(new Integer[]{3, 6, 7, 8, 9});
        List p3 = Arrays.asList(new Integer[]{2, 3, 5, 7, 12});
        List p4 = Arrays.asList(new Integer[]{1, 2, 4, 6, 10});
        List p5 = Arrays.asList(new Integer[]{4, 5, 9, 10, 12});
        List p6 = Arrays.asList(new Integer[]{3, 6, 7, 9, 11});

        // Seven patterns, labelled 1 to 7 in the order they are added.
        List patterns = new ArrayList();
        patterns.add(p0);
        patterns.add(p1);
        patterns.add(p2);
        patterns.add(p3);
        patterns.add(p4);
        patterns.add(p5);
        patterns.add(p6);

        //Coloca os numeros selecionados
        for (j = 0;  j < selectedNumbers.size(); j++){
            // Parsed in the order received, so index 0 holds the first chosen number and is what
            // placeholder 1 becomes.
            selectedValues.add(Integer.valueOf((String)selectedNumbers.get(j)));
        }

        //Mapeia os números
        rows = patterns;
        // Worked example: chosen 02,05,09,13,17,21,26,30,34,38,41,45 turn p0 {1,2,5,8,11} into
        // 2,5,17,30,41, reading indexes 0,1,4,7,10.
        for(j=0; j<rows.size(); j++){
            for(k=0; k<((List) rows.get(j)).size(); k++){
                // The test compares the decimal text of the value, so placeholder 12 matches the
                // "12" branch and takes selectedValues.get(11).
                if (((Integer)((List) rows.get(j)).get(k)).toString().equals("1")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(0));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("2")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(1));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("3")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(2));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("4")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(3));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("5")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(4));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("6")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(5));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("7")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(6));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("8")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(7));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("9")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(8));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("10")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(9));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("11")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(10));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("12")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(11));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("13")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(12));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("14")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(13));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("15")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(14));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("16")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(15));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("17")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(16));
                }
            }
        }
        //Monta o jogo
        for (j = 0; j < rows.size(); j++) {
            game = new LotecaBets();
            aux = "";
            game.setLabel(aux+(j+1));
            // %02d on an Integer zero-pads to two digits, so 5 is stored as "05" while 41 stays
            // "41".
            game.setEntry1(String.format("%02d", ((List)rows.get(j)).get(0)));
            game.setEntry2(String.format("%02d", ((List)rows.get(j)).get(1)));
            game.setEntry3(String.format("%02d", ((List)rows.get(j)).get(2)));
            game.setEntry4(String.format("%02d", ((List)rows.get(j)).get(3)));
            game.setEntry5(String.format("%02d", ((List)rows.get(j)).get(4)));
            games.add(game);
        }
    }
    /**
     * Builds eight five-number games over placeholders 1 to 8 and is selected by model id 10;
     * eight chosen numbers are enough.
     */
    private void buildPresetGames10(){
        int j, k;
        LotecaBets game;
        List rows;
        String aux = "";
        //cria lista de padrões
        List<Integer> p0 = Arrays.asList(new Integer[]{1, 2, 3, 5, 7});
        List p1 = Arrays.asList(new Integer[]{1, 3, 4, 5, 8});
        List p2 = Arrays.asList(new Integer[]{1, 2, 3, 5, 6});
        List p3 = Arrays.asList(new Integer[]{2, 3, 6, 7, 8});
        List p4 = Arrays.asList(new Integer[]{1, 2, 4, 5, 8});
        List p5 = Arrays.asList(new Integer[]{2, 3, 4, 6, 7});
        List p6 = Arrays.asList(new Integer[]{1, 4, 6, 7, 8});
        List p7 = Arrays.asList(new Integer[]{4, 5, 6, 7, 8});

        // Eight patterns become games 1 to 8 in the order added.
        List patterns = new ArrayList();
        patterns.add(p0);
        patterns.add(p1);
        patterns.add(p2);
        patterns.add(p3);
        patterns.add(p4);
        patterns.add(p5);
        patterns.add(p6);
        patterns.add(p7);

        //Coloca os numeros selecionados
        for (j = 0;  j < selectedNumbers.size(); j++){
            // selectedValues must reach at least eight entries here, since placeholder 8 reads
            // index 7.
            selectedValues.add(Integer.valueOf((String)selectedNumbers.get(j)));
        }

        //Mapeia os números
        rows = patterns;
        // Worked example: chosen 10,20,30,40,50,60,70,80 turn p0 {1,2,3,5,7} into 10,20,30,50,70
        // and p7 {4,5,6,7,8} into 40,50,60,70,80.
        for(j=0; j<rows.size(); j++){
            for(k=0; k<((List) rows.get(j)).size(); k++){
                if (((Integer)((List) rows.get(j)).get(k)).toString().equals("1")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(0));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("2")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(1));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("3")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(2));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("4")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(3));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("5")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(4));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("6")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(5));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("7")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(6));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("8")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(7));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("9")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(8));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("10")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(9));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("11")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(10));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("12")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(11));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("13")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(12));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("14")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(13));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("15")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(14));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("16")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(15));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("17")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(16));
                }
            }
        }
        //Monta o jogo
        for (j = 0; j < rows.size(); j++) {
            game = new LotecaBets();
            aux = "";
            game.setLabel(aux+(j+1));
            // Entries 6 to 15 are never set here; shareGame adds those entries only when they are
            // non-null, so these games are saved with five numbers.
            game.setEntry1(String.format("%02d", ((List)rows.get(j)).get(0)));
            game.setEntry2(String.format("%02d", ((List)rows.get(j)).get(1)));
            game.setEntry3(String.format("%02d", ((List)rows.get(j)).get(2)));
            game.setEntry4(String.format("%02d", ((List)rows.get(j)).get(3)));
            game.setEntry5(String.format("%02d", ((List)rows.get(j)).get(4)));
            games.add(game);
        }
    }
    /**
     * Builds nine five-number games over placeholders 1 to 11 and is selected by model id 2; at
     * least eleven chosen numbers are needed.
     */
    private void buildPresetGames2(){
        int j, k;
        LotecaBets game;
        List rows;
        String aux = "";
        //cria lista de padrões
        List<Integer> p0 = Arrays.asList(new Integer[]{2, 5, 6, 8, 11});
        List p1 = Arrays.asList(new Integer[]{2, 4, 9, 10, 11});
        List p2 = Arrays.asList(new Integer[]{1, 3, 7, 8, 11});
        List p3 = Arrays.asList(new Integer[]{1, 4, 6, 7, 9});
        List p4 = Arrays.asList(new Integer[]{3, 4, 5, 9, 11});
        List p5 = Arrays.asList(new Integer[]{3, 6, 7, 8, 10});
        List p6 = Arrays.asList(new Integer[]{2, 5, 7, 8, 10});
        List p7 = Arrays.asList(new Integer[]{1, 2, 3, 4, 9});
        List p8 = Arrays.asList(new Integer[]{1, 5, 6, 8, 10});

        // Nine patterns become games 1 to 9 in the order added.
        List patterns = new ArrayList();
        patterns.add(p0);
        patterns.add(p1);
        patterns.add(p2);
        patterns.add(p3);
        patterns.add(p4);
        patterns.add(p5);
        patterns.add(p6);
        patterns.add(p7);
        patterns.add(p8);

        //Coloca os numeros selecionados
        for (j = 0;  j < selectedNumbers.size(); j++){
            // Index n-1 of selectedValues is the value placeholder n receives below.
            selectedValues.add(Integer.valueOf((String)selectedNumbers.get(j)));
        }

        //Mapeia os números
        rows = patterns;
        // Worked example: chosen 06,11,23,35,40,48,52,60,72,75,78 turn p7 {1,2,3,4,9} into
        // 6,11,23,35,72, reading indexes 0,1,2,3,8.
        for(j=0; j<rows.size(); j++){
            for(k=0; k<((List) rows.get(j)).size(); k++){
                if (((Integer)((List) rows.get(j)).get(k)).toString().equals("1")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(0));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("2")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(1));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("3")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(2));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("4")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(3));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("5")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(4));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("6")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(5));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("7")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(6));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("8")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(7));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("9")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(8));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("10")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(9));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("11")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(10));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("12")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(11));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("13")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(12));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("14")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(13));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("15")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(14));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("16")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(15));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("17")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(16));
                }
            }
        }
        //Monta o jogo
        for (j = 0; j < rows.size(); j++) {
            game = new LotecaBets();
            aux = "";
            game.setLabel(aux+(j+1));
            // Games keep the pattern's order of positions; with an ascending chosen list, entry 1
            // is always the smallest of the five.
            game.setEntry1(String.format("%02d", ((List)rows.get(j)).get(0)));
            game.setEntry2(String.format("%02d", ((List)rows.get(j)).get(1)));
            game.setEntry3(String.format("%02d", ((List)rows.get(j)).get(2)));
            game.setEntry4(String.format("%02d", ((List)rows.get(j)).get(3)));
            game.setEntry5(String.format("%02d", ((List)rows.get(j)).get(4)));
            games.add(game);
        }
    }
    /**
     * Builds seven five-number games over placeholders 1 to 10 and is selected by model id 3; at
     * least ten chosen numbers are needed.
     */
    private void buildPresetGames3(){
        int j, k;
        LotecaBets game;
        List rows;
        String aux = "";
        //cria lista de padrões
        List<Integer> p0 = Arrays.asList(new Integer[]{2, 3, 4, 6, 10});
        List p1 = Arrays.asList(new Integer[]{2, 5, 6, 7, 9});
        List p2 = Arrays.asList(new Integer[]{1, 4, 6, 8, 10});
        List p3 = Arrays.asList(new Integer[]{1, 2, 3, 8, 9});
        List p4 = Arrays.asList(new Integer[]{1, 4, 5, 7, 10});
        List p5 = Arrays.asList(new Integer[]{4, 5, 7, 8, 10});
        List p6 = Arrays.asList(new Integer[]{3, 5, 6, 7, 9});

        // Seven patterns become games 1 to 7 in the order added.
        List patterns = new ArrayList();
        patterns.add(p0);
        patterns.add(p1);
        patterns.add(p2);
        patterns.add(p3);
        patterns.add(p4);
        patterns.add(p5);
        patterns.add(p6);

        //Coloca os numeros selecionados
        for (j = 0;  j < selectedNumbers.size(); j++){
            // Appends after anything already in selectedValues; on a fresh instance the list
            // starts empty, so indexes line up with selectedNumbers.
            selectedValues.add(Integer.valueOf((String)selectedNumbers.get(j)));
        }

        //Mapeia os números
        rows = patterns;
        // Worked example: chosen 03,07,12,18,25,31,44,50,63,77 turn p2 {1,4,6,8,10} into
        // 3,18,31,50,77, reading indexes 0,3,5,7,9.
        for(j=0; j<rows.size(); j++){
            for(k=0; k<((List) rows.get(j)).size(); k++){
                if (((Integer)((List) rows.get(j)).get(k)).toString().equals("1")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(0));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("2")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(1));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("3")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(2));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("4")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(3));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("5")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(4));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("6")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(5));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("7")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(6));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("8")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(7));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("9")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(8));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("10")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(9));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("11")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(10));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("12")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(11));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("13")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(12));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("14")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(13));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("15")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(14));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("16")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(15));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("17")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(16));
                }
            }
        }
        //Monta o jogo
        for (j = 0; j < rows.size(); j++) {
            game = new LotecaBets();
            aux = "";
            game.setLabel(aux+(j+1));
            // Each game gets exactly five entries, formatted to two digits, e.g. 3 becomes "03".
            game.setEntry1(String.format("%02d", ((List)rows.get(j)).get(0)));
            game.setEntry2(String.format("%02d", ((List)rows.get(j)).get(1)));
            game.setEntry3(String.format("%02d", ((List)rows.get(j)).get(2)));
            game.setEntry4(String.format("%02d", ((List)rows.get(j)).get(3)));
            game.setEntry5(String.format("%02d", ((List)rows.get(j)).get(4)));
            games.add(game);
        }
    }
    /**
     * Builds ten five-number games over placeholders 1 to 9 and is selected by model id 4; nine
     * chosen numbers suffice.
     */
    private void buildPresetGames4(){
        int j, k;
        LotecaBets game;
        List rows;
        String aux = "";
        //cria lista de padrões
        List<Integer> p0 = Arrays.asList(new Integer[]{1, 2, 5, 7, 9});
        List p1 = Arrays.asList(new Integer[]{3, 5, 6, 8, 9});
        List p2 = Arrays.asList(new Integer[]{2, 3, 5, 6, 8});
        List p3 = Arrays.asList(new Integer[]{1, 4, 5, 7, 8});
        List p4 = Arrays.asList(new Integer[]{1, 4, 5, 6, 7});
        List p5 = Arrays.asList(new Integer[]{2, 3, 4, 7, 9});
        List p6 = Arrays.asList(new Integer[]{1, 2, 3, 4, 9});
        List p7 = Arrays.asList(new Integer[]{2, 4, 6, 8, 9});
        List p8 = Arrays.asList(new Integer[]{1, 3, 6, 7, 8});
        List p9 = Arrays.asList(new Integer[]{1, 3, 5, 6, 7});

        // Ten patterns become games 1 to 10 in the order added.
        List patterns = new ArrayList();
        patterns.add(p0);
        patterns.add(p1);
        patterns.add(p2);
        patterns.add(p3);
        patterns.add(p4);
        patterns.add(p5);
        patterns.add(p6);
        patterns.add(p7);
        patterns.add(p8);
        patterns.add(p9);

        //Coloca os numeros selecionados
        for (j = 0;  j < selectedNumbers.size(); j++){
            // Only the first nine entries of selectedValues are read by this table.
            selectedValues.add(Integer.valueOf((String)selectedNumbers.get(j)));
        }

        //Mapeia os números
        rows = patterns;
        // Worked example: chosen 04,09,15,22,28,36,47,59,66 turn p1 {3,5,6,8,9} into
        // 15,28,36,59,66, reading indexes 2,4,5,7,8.
        for(j=0; j<rows.size(); j++){
            for(k=0; k<((List) rows.get(j)).size(); k++){
                if (((Integer)((List) rows.get(j)).get(k)).toString().equals("1")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(0));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("2")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(1));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("3")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(2));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("4")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(3));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("5")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(4));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("6")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(5));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("7")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(6));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("8")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(7));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("9")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(8));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("10")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(9));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("11")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(10));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("12")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(11));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("13")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(12));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("14")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(13));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("15")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(14));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("16")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(15));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("17")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(16));
                }
            }
        }
        //Monta o jogo
        for (j = 0; j < rows.size(); j++) {
            game = new LotecaBets();
            aux = "";
            game.setLabel(aux+(j+1));
            // No duplicate check is made; each game simply lists the five mapped values.
            game.setEntry1(String.format("%02d", ((List)rows.get(j)).get(0)));
            game.setEntry2(String.format("%02d", ((List)rows.get(j)).get(1)));
            game.setEntry3(String.format("%02d", ((List)rows.get(j)).get(2)));
            game.setEntry4(String.format("%02d", ((List)rows.get(j)).get(3)));
            game.setEntry5(String.format("%02d", ((List)rows.get(j)).get(4)));
            games.add(game);
        }
    }
    /**
     * Builds fifteen five-number games over placeholders 1 to 14 and is selected by model id 5; at
     * least fourteen chosen numbers are needed.
     */
    private void buildPresetGames5(){
        int j, k;
        LotecaBets game;
        List rows;
        String aux = "";
        //cria lista de padrões
        List<Integer> p0 = Arrays.asList(new Integer[]{3, 8, 9, 12, 14});
        List p1 = Arrays.asList(new Integer[]{2, 3, 5, 6, 13});
        List p2 = Arrays.asList(new Integer[]{4, 6, 7, 9, 12});
        List p3 = Arrays.asList(new Integer[]{4, 9, 11, 12, 14});
        List p4 = Arrays.asList(new Integer[]{3, 8, 11, 13, 14});
        List p5 = Arrays.asList(new Integer[]{1, 4, 5, 9, 14});
        List p6 = Arrays.asList(new Integer[]{2, 3, 6, 7, 13});
        List p7 = Arrays.asList(new Integer[]{7, 8, 10, 13, 14});
        List p8 = Arrays.asList(new Integer[]{4, 5, 9, 10, 11});
        List p9 = Arrays.asList(new Integer[]{1, 4, 6, 8, 9});

        // Patterns p10 to p14 extend the table to fifteen games; they are added after p9, so they
        // become games 11 to 15.
        List p10 = Arrays.asList(new Integer[]{1, 2, 6, 10, 12});
        List p11 = Arrays.asList(new Integer[]{1, 2, 7, 11, 13});
        List p12 = Arrays.asList(new Integer[]{5, 7, 8, 11, 12});
        List p13 = Arrays.asList(new Integer[]{1, 3, 10, 12, 14});
        List p14 = Arrays.asList(new Integer[]{2, 3, 8, 9, 13});

        // Fifteen patterns in total, labelled 1 to 15 in the order added.
        List patterns = new ArrayList();
        patterns.add(p0);
        patterns.add(p1);
        patterns.add(p2);
        patterns.add(p3);
        patterns.add(p4);
        patterns.add(p5);
        patterns.add(p6);
        patterns.add(p7);
        patterns.add(p8);
        patterns.add(p9);
        patterns.add(p10);
        patterns.add(p11);
        patterns.add(p12);
        patterns.add(p13);
        patterns.add(p14);

        //Coloca os numeros selecionados
        for (j = 0;  j < selectedNumbers.size(); j++){
            // Placeholder 14 reads index 13, the largest index this table touches.
            selectedValues.add(Integer.valueOf((String)selectedNumbers.get(j)));
        }

        //Mapeia os números
        rows = patterns;
        // Worked example: chosen 02,06,11,15,19,24,29,33,38,42,47,53,58,64 turn p5 {1,4,5,9,14}
        // into 2,15,19,38,64, reading indexes 0,3,4,8,13.
        for(j=0; j<rows.size(); j++){
            for(k=0; k<((List) rows.get(j)).size(); k++){
                if (((Integer)((List) rows.get(j)).get(k)).toString().equals("1")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(0));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("2")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(1));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("3")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(2));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("4")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(3));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("5")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(4));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("6")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(5));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("7")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(6));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("8")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(7));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("9")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(8));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("10")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(9));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("11")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(10));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("12")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(11));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("13")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(12));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("14")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(13));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("15")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(14));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("16")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(15));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("17")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(16));
                }
            }
        }
        //Monta o jogo
        for (j = 0; j < rows.size(); j++) {
            game = new LotecaBets();
            aux = "";
            game.setLabel(aux+(j+1));
            // Only entries 1 to 5 are set, matching the five positions of every pattern in this
            // table.
            game.setEntry1(String.format("%02d", ((List)rows.get(j)).get(0)));
            game.setEntry2(String.format("%02d", ((List)rows.get(j)).get(1)));
            game.setEntry3(String.format("%02d", ((List)rows.get(j)).get(2)));
            game.setEntry4(String.format("%02d", ((List)rows.get(j)).get(3)));
            game.setEntry5(String.format("%02d", ((List)rows.get(j)).get(4)));
            games.add(game);
        }
    }
    /**
     * Builds twenty-six five-number games over placeholders 1 to 16, the largest table here, and
     * is selected by model id 6; at least sixteen chosen numbers are needed.
     */
    private void buildPresetGames6(){
        int j, k;
        LotecaBets game;
        List rows;
        String aux = "";
        //cria lista de padrões
        List<Integer> p0 = Arrays.asList(new Integer[]{5, 7, 9, 13, 16});
        List p1 = Arrays.asList(new Integer[]{2, 6, 9, 11, 12});
        List p2 = Arrays.asList(new Integer[]{3, 12, 14, 15, 16});
        List p3 = Arrays.asList(new Integer[]{1, 3, 4, 7, 11});
        List p4 = Arrays.asList(new Integer[]{1, 5, 10, 12, 16});
        List p5 = Arrays.asList(new Integer[]{1, 5, 7, 10, 11});
        List p6 = Arrays.asList(new Integer[]{6, 8, 10, 14, 16});
        List p7 = Arrays.asList(new Integer[]{3, 11, 13, 15, 16});
        List p8 = Arrays.asList(new Integer[]{3, 4, 5, 6, 7});
        List p9 = Arrays.asList(new Integer[]{4, 6, 10, 12, 13});
        List p10 = Arrays.asList(new Integer[]{1, 3, 6, 7, 12});
        List p11 = Arrays.asList(new Integer[]{2, 7, 8, 12, 14});
        List p12 = Arrays.asList(new Integer[]{2, 4, 7, 14, 15});
        List p13 = Arrays.asList(new Integer[]{2, 3, 5, 8, 10});
        List p14 = Arrays.asList(new Integer[]{1, 6, 8, 13, 14});
        List p15 = Arrays.asList(new Integer[]{2, 12, 13, 15, 16});
        List p16 = Arrays.asList(new Integer[]{4, 10, 13, 14, 15});
        List p17 = Arrays.asList(new Integer[]{2, 7, 8, 9, 13});
        List p18 = Arrays.asList(new Integer[]{3, 5, 6, 13, 15});
        List p19 = Arrays.asList(new Integer[]{2, 5, 8, 9, 14});
        List p20 = Arrays.asList(new Integer[]{5, 8, 11, 14, 16});
        List p21 = Arrays.asList(new Integer[]{2, 3, 9, 10, 16});
        List p22 = Arrays.asList(new Integer[]{1, 4, 8, 9, 15});
        List p23 = Arrays.asList(new Integer[]{6, 9, 10, 11, 15});
        List p24 = Arrays.asList(new Integer[]{1, 4, 5, 6, 8});
        List p25 = Arrays.asList(new Integer[]{2, 5, 11, 14, 15});

        // Twenty-six patterns become games 1 to 26 in the order added.
        List patterns = new ArrayList();
        patterns.add(p0);
        patterns.add(p1);
        patterns.add(p2);
        patterns.add(p3);
        patterns.add(p4);
        patterns.add(p5);
        patterns.add(p6);
        patterns.add(p7);
        patterns.add(p8);
        patterns.add(p9);
        patterns.add(p10);
        patterns.add(p11);
        patterns.add(p12);
        patterns.add(p13);
        patterns.add(p14);
        patterns.add(p15);
        patterns.add(p16);
        patterns.add(p17);
        patterns.add(p18);
        patterns.add(p19);
        patterns.add(p20);
        patterns.add(p21);
        patterns.add(p22);
        patterns.add(p23);
        patterns.add(p24);
        patterns.add(p25);

        //Coloca os numeros selecionados
        for (j = 0;  j < selectedNumbers.size(); j++){
            // Placeholder 16 reads index 15, the highest index used by any preset table.
            selectedValues.add(Integer.valueOf((String)selectedNumbers.get(j)));
        }

        //Mapeia os números
        rows = patterns;
        // Worked example: with the sixteen chosen numbers 05,10,15,...,80, placeholder n becomes
        // 5n, so p2 {3,12,14,15,16} becomes 15,60,70,75,80.
        for(j=0; j<rows.size(); j++){
            for(k=0; k<((List) rows.get(j)).size(); k++){
                if (((Integer)((List) rows.get(j)).get(k)).toString().equals("1")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(0));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("2")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(1));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("3")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(2));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("4")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(3));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("5")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(4));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("6")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(5));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("7")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(6));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("8")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(7));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("9")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(8));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("10")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(9));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("11")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(10));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("12")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(11));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("13")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(12));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("14")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(13));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("15")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(14));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("16")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(15));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("17")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(16));
                }
            }
        }
        //Monta o jogo
        for (j = 0; j < rows.size(); j++) {
            game = new LotecaBets();
            aux = "";
            game.setLabel(aux+(j+1));
            // Entries follow pattern order, so with an ascending chosen list the five values are
            // stored smallest first.
            game.setEntry1(String.format("%02d", ((List)rows.get(j)).get(0)));
            game.setEntry2(String.format("%02d", ((List)rows.get(j)).get(1)));
            game.setEntry3(String.format("%02d", ((List)rows.get(j)).get(2)));
            game.setEntry4(String.format("%02d", ((List)rows.get(j)).get(3)));
            game.setEntry5(String.format("%02d", ((List)rows.get(j)).get(4)));
            games.add(game);
        }
    }
    /**
     * Builds twenty five-number games over placeholders 1 to 15 and is selected by model id 7; at
     * least fifteen chosen numbers are needed.
     */
    private void buildPresetGames7(){
        int j, k;
        LotecaBets game;
        List rows;
        String aux = "";
        //cria lista de padrões
        List<Integer> p0 = Arrays.asList(new Integer[]{4, 5, 6, 10, 14});
        List p1 = Arrays.asList(new Integer[]{6, 7, 9, 14, 15});
        List p2 = Arrays.asList(new Integer[]{3, 8, 10, 14, 15});
        List p3 = Arrays.asList(new Integer[]{1, 4, 7, 8, 9});
        List p4 = Arrays.asList(new Integer[]{2, 3, 7, 8, 14});
        List p5 = Arrays.asList(new Integer[]{1, 3, 7, 10, 12});
        List p6 = Arrays.asList(new Integer[]{1, 4, 6, 11, 14});
        List p7 = Arrays.asList(new Integer[]{1, 4, 7, 10, 14});
        List p8 = Arrays.asList(new Integer[]{9, 10, 12, 13, 14});
        List p9 = Arrays.asList(new Integer[]{2, 7, 10, 13, 15});
        List p10 = Arrays.asList(new Integer[]{1, 2, 4, 6, 13});
        List p11 = Arrays.asList(new Integer[]{2, 3, 5, 9, 11});
        List p12 = Arrays.asList(new Integer[]{3, 4, 6, 13, 15});
        List p13 = Arrays.asList(new Integer[]{2, 6, 7, 10, 12});
        List p14 = Arrays.asList(new Integer[]{1, 5, 9, 14, 15});
        List p15 = Arrays.asList(new Integer[]{2, 5, 11, 12, 13});
        List p16 = Arrays.asList(new Integer[]{1, 8, 10, 11, 13});
        List p17 = Arrays.asList(new Integer[]{4, 8, 11, 12, 15});
        List p18 = Arrays.asList(new Integer[]{5, 6, 8, 9, 14});
        List p19 = Arrays.asList(new Integer[]{4, 6, 10, 11, 15});

        // Twenty patterns become games 1 to 20 in the order added.
        List patterns = new ArrayList();
        patterns.add(p0);
        patterns.add(p1);
        patterns.add(p2);
        patterns.add(p3);
        patterns.add(p4);
        patterns.add(p5);
        patterns.add(p6);
        patterns.add(p7);
        patterns.add(p8);
        patterns.add(p9);
        patterns.add(p10);
        patterns.add(p11);
        patterns.add(p12);
        patterns.add(p13);
        patterns.add(p14);
        patterns.add(p15);
        patterns.add(p16);
        patterns.add(p17);
        patterns.add(p18);
        patterns.add(p19);

        //Coloca os numeros selecionados
        for (j = 0;  j < selectedNumbers.size(); j++){
            // A sixteenth or later chosen number is parsed here but no placeholder in this table
            // reaches it.
            selectedValues.add(Integer.valueOf((String)selectedNumbers.get(j)));
        }

        //Mapeia os números
        rows = patterns;
        // Worked example: with the fifteen chosen numbers 03,06,09,...,45, placeholder n becomes
        // 3n, so p8 {9,10,12,13,14} becomes 27,30,36,39,42.
        for(j=0; j<rows.size(); j++){
            for(k=0; k<((List) rows.get(j)).size(); k++){
                if (((Integer)((List) rows.get(j)).get(k)).toString().equals("1")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(0));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("2")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(1));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("3")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(2));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("4")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(3));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("5")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(4));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("6")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(5));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("7")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(6));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("8")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(7));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("9")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(8));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("10")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(9));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("11")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(10));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("12")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(11));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("13")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(12));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("14")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(13));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("15")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(14));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("16")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(15));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("17")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(16));
                }
            }
        }
        //Monta o jogo
        for (j = 0; j < rows.size(); j++) {
            game = new LotecaBets();
            aux = "";
            game.setLabel(aux+(j+1));
            // Each game gets five two-digit entries; the label is its 1-based pattern index.
            game.setEntry1(String.format("%02d", ((List)rows.get(j)).get(0)));
            game.setEntry2(String.format("%02d", ((List)rows.get(j)).get(1)));
            game.setEntry3(String.format("%02d", ((List)rows.get(j)).get(2)));
            game.setEntry4(String.format("%02d", ((List)rows.get(j)).get(3)));
            game.setEntry5(String.format("%02d", ((List)rows.get(j)).get(4)));
            games.add(game);
        }
    }
    /**
     * Builds seven six-number games over placeholders 1 to 10 and is selected by model id 8; it is
     * the only preset whose patterns have six positions.
     */
    private void buildPresetGames8(){
        int j, k;
        LotecaBets game;
        List rows;
        String aux = "";
        //cria lista de padrões
        List<Integer> p0 = Arrays.asList(new Integer[]{1, 3, 4, 5, 7, 10});
        // Every pattern in this table lists six placeholders, so the game loop reads indexes 0 to
        // 5.
        List p1 = Arrays.asList(new Integer[]{1, 2, 3, 6, 8, 10});
        List p2 = Arrays.asList(new Integer[]{1, 2, 4, 6, 7, 9});
        List p3 = Arrays.asList(new Integer[]{2, 5, 6, 8, 9, 10});
        List p4 = Arrays.asList(new Integer[]{1, 2, 4, 5, 7, 8});
        List p5 = Arrays.asList(new Integer[]{3, 4, 7, 8, 9, 10});
        List p6 = Arrays.asList(new Integer[]{2, 3, 5, 6, 8, 9});

        // Seven patterns become games 1 to 7 in the order added.
        List patterns = new ArrayList();
        patterns.add(p0);
        patterns.add(p1);
        patterns.add(p2);
        patterns.add(p3);
        patterns.add(p4);
        patterns.add(p5);
        patterns.add(p6);

        //Coloca os numeros selecionados
        for (j = 0;  j < selectedNumbers.size(); j++){
            // At least ten chosen numbers are needed, since placeholder 10 reads index 9.
            selectedValues.add(Integer.valueOf((String)selectedNumbers.get(j)));
        }

        //Mapeia os números
        rows = patterns;
        // Worked example: chosen 02,09,14,21,30,37,45,52,68,79 turn p5 {3,4,7,8,9,10} into
        // 14,21,45,52,68,79.
        for(j=0; j<rows.size(); j++){
            for(k=0; k<((List) rows.get(j)).size(); k++){
                if (((Integer)((List) rows.get(j)).get(k)).toString().equals("1")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(0));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("2")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(1));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("3")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(2));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("4")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(3));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("5")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(4));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("6")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(5));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("7")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(6));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("8")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(7));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("9")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(8));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("10")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(9));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("11")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(10));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("12")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(11));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("13")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(12));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("14")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(13));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("15")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(14));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("16")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(15));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("17")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(16));
                }
            }
        }
        //Monta o jogo
        for (j = 0; j < rows.size(); j++) {
            game = new LotecaBets();
            aux = "";
            game.setLabel(aux+(j+1));
            game.setEntry1(String.format("%02d", ((List)rows.get(j)).get(0)));
            game.setEntry2(String.format("%02d", ((List)rows.get(j)).get(1)));
            game.setEntry3(String.format("%02d", ((List)rows.get(j)).get(2)));
            game.setEntry4(String.format("%02d", ((List)rows.get(j)).get(3)));
            game.setEntry5(String.format("%02d", ((List)rows.get(j)).get(4)));
            // The sixth entry is set because these patterns have six positions; shareGame then
            // saves six numbers and nine empty slots.
            game.setEntry6(String.format("%02d", ((List)rows.get(j)).get(5)));
            games.add(game);
        }
    }
    /**
     * Builds five five-number games over placeholders 1 to 7 and is selected by model id 9; seven
     * chosen numbers suffice.
     */
    private void buildPresetGames9(){
        int j, k;
        LotecaBets game;
        List rows;
        String aux = "";
        //cria lista de padrões
        List<Integer> p0 = Arrays.asList(new Integer[]{2, 4, 5, 6, 7});
        List p1 = Arrays.asList(new Integer[]{1, 2, 3, 4, 7});
        List p2 = Arrays.asList(new Integer[]{1, 2, 3, 5, 7});
        List p3 = Arrays.asList(new Integer[]{1, 2, 3, 6, 7});
        List p4 = Arrays.asList(new Integer[]{1, 3, 4, 5, 6});
        // Five patterns become games 1 to 5 in the order added.
        List patterns = new ArrayList();
        patterns.add(p0);
        patterns.add(p1);
        patterns.add(p2);
        patterns.add(p3);
        patterns.add(p4);

        //Coloca os numeros selecionados
        for (j = 0;  j < selectedNumbers.size(); j++){
            // Only indexes 0 to 6 of selectedValues are read by this table.
            selectedValues.add(Integer.valueOf((String)selectedNumbers.get(j)));
        }

        //Mapeia os números
        rows = patterns;
        // Worked example: chosen 11,22,33,44,55,66,77 turn p1 {1,2,3,4,7} into 11,22,33,44,77 and
        // p4 {1,3,4,5,6} into 11,33,44,55,66.
        for(j=0; j<rows.size(); j++){
            for(k=0; k<((List) rows.get(j)).size(); k++){
                if (((Integer)((List) rows.get(j)).get(k)).toString().equals("1")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(0));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("2")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(1));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("3")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(2));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("4")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(3));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("5")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(4));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("6")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(5));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("7")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(6));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("8")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(7));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("9")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(8));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("10")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(9));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("11")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(10));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("12")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(11));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("13")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(12));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("14")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(13));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("15")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(14));
                }
                else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("16")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(15));
                }else if (((Integer)((List) rows.get(j)).get(k)).toString().equals("17")){
                    ((List) rows.get(j)).set(k, (Integer) selectedValues.get(16));
                }
            }
        }
        //Monta o jogo
        for (j = 0; j < rows.size(); j++) {
            game = new LotecaBets();
            aux = "";
            game.setLabel(aux+(j+1));
            // Entries are written unsorted in pattern order, each padded to two digits.
            game.setEntry1(String.format("%02d", ((List)rows.get(j)).get(0)));
            game.setEntry2(String.format("%02d", ((List)rows.get(j)).get(1)));
            game.setEntry3(String.format("%02d", ((List)rows.get(j)).get(2)));
            game.setEntry4(String.format("%02d", ((List)rows.get(j)).get(3)));
            game.setEntry5(String.format("%02d", ((List)rows.get(j)).get(4)));
            games.add(game);
        }
    }

    //Jogos que já vêm prontos no modelo
    private void buildSavedGames(){
        int j, k;
        LotecaBets game;
        List<List<Integer>> rows;
        String aux = "";
        // Rows come straight from the model and already hold real numbers; nothing is mapped and
        // no fixed numbers are added. Selected by model id 254.
        rows = getModel().getQuadano();
        for (j = 0; j < rows.size(); j++) {
            List _list = rows.get(j);
            // Sorts the model's own row in place, so the model keeps the sorted order; a row
            // [45,3,22,8,17] is written as "03","08","17","22","45".
            Collections.sort(_list);
            game = new LotecaBets();
            aux = "";
            game.setLabel(aux+(j+1));
            // Positions beyond 14 have no case and are ignored, so a row of more than fifteen
            // numbers keeps its fifteen smallest.
            for(k=0; k<_list.size(); k++){
                switch (k){
                    case 0:
                        game.setEntry1(String.format("%02d", _list.get(k)));
                        break;
                    case 1:
                        game.setEntry2(String.format("%02d", _list.get(k)));
                        break;
                    case 2:
                        game.setEntry3(String.format("%02d", _list.get(k)));
                        break;
                    case 3:
                        game.setEntry4(String.format("%02d", _list.get(k)));
                        break;
                    case 4:
                        game.setEntry5(String.format("%02d", _list.get(k)));
                        break;
                    case 5:
                        game.setEntry6(String.format("%02d", _list.get(k)));
                        break;
                    case 6:
                        game.setEntry7(String.format("%02d", _list.get(k)));
                        break;
                    case 7:
                        game.setEntry8(String.format("%02d", _list.get(k)));
                        break;
                    case 8:
                        game.setEntry9(String.format("%02d", _list.get(k)));
                        break;
                    case 9:
                        game.setEntry10(String.format("%02d", _list.get(k)));
                        break;
                    case 10:
                        game.setEntry11(String.format("%02d", _list.get(k)));
                        break;
                    case 11:
                        game.setEntry12(String.format("%02d", _list.get(k)));
                        break;
                    case 12:
                        game.setEntry13(String.format("%02d", _list.get(k)));
                        break;
                    case 13:
                        game.setEntry14(String.format("%02d", _list.get(k)));
                        break;
                    case 14:
                        game.setEntry15(String.format("%02d", _list.get(k)));
                        break;
                }
            }
            // Every row becomes a game, even one with repeated numbers, unlike buildMappedGames,
            // which filters those out.
            games.add(game);
        }
    }

    //region Config
    private void setupToolbar() {
        // Any failure here, such as a layout without toolb_player or a missing action bar, is only
        // printed; the toolbar field is then left as found.
        try {
            toolbar = (Toolbar) findViewById(R.id.toolb_player);
            setSupportActionBar(toolbar);
            // The up arrow sends android.R.id.home to onOptionsItemSelected, which goes back.
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadAd() {
        try {
            // Builds a default request; onCreate calls this only when ConnectionChecker reports a
            // connection.
            AdRequest adRequest = new AdRequest.Builder().build();
            //Admob
            loadInterstitial(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //endregion

    private void populateList(ConcursoQuina model, LoadingDialog progress) {
        // Runs on the main thread through the handler post in loadGamesInBackground, after the
        // builder has filled games.
        try {
            // Id 254 means saved games: the title counts the model's rows with singular or plural
            // wording, 1 row giving "1 Jogo carregado" and 3 rows "3 Jogos carregados"; an empty
            // model hides the save button since there is nothing to save.
            if ((getModel().getId()) == 254){
                if (getModel().quadano.size()>0) {
                    if (getModel().quadano.size() == 1){
                        toolbar.setTitle(getModel().quadano.size()+" Jogo carregado");
                    }else{
                        toolbar.setTitle(getModel().quadano.size()+" Jogos carregados");
                    }
                }else{
                    fab.setVisibility(View.GONE);
                    toolbar.setTitle("Lista não compátivel");
                }
            }else{
                // For every other id the title counts the built games, for example 10 for preset
                // 0, fewer than the rows for mapped games dropped as duplicates, and 0 for an id
                // with no builder.
                toolbar.setTitle(games.size()+" Jogos desdobrados");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        //region Adapter
        recyclerView = (RecyclerView) findViewById(R.id.list_game);
        // The adapter receives the same games list, the selected list and the ConcursoQuina
        // created in onCreate.
        adapter = new QuadanoAdapter2(getBaseContext(), games, model, selected);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Dismissing here, after the adapter is attached, keeps the loading dialog up for the
        // whole build.
        progress.dismiss();
        // Registering after setAdapter means count changes reach onCountChanged only from this
        // point on.
        adapter.setListener(this);
        //endregion
    }
    /**
     * Runs on the worker thread started in onCreate; the builders only touch fields and the
     * intent, so no view is used before the post below.
     */
    private void loadGamesInBackground(ConcursoQuina model, LoadingDialog progress) {
                // Ids 0 to 10 select preset tables, 55 maps the model rows, 66 draws random games
                // and 254 loads saved rows; any other id builds nothing, leaving games empty.
                switch (getModel().getId()){
                    case 0:
                        buildPresetGames0();
                        break;
                    case 1:
                        buildPresetGames1();
                        break;
                    case 2:
                        buildPresetGames2();
                        break;
                    case 3:
                        buildPresetGames3();
                        break;
                    case 4:
                        buildPresetGames4();
                        break;
                    case 5:
                        buildPresetGames5();
                        break;
                    case 6:
                        buildPresetGames6();
                        break;
                    case 7:
                        buildPresetGames7();
                        break;
                    case 8:
                        buildPresetGames8();
                        break;
                    case 9:
                        buildPresetGames9();
                        break;
                    case 10:
                        buildPresetGames10();
                        break;
                    case 55:
                        buildMappedGames();
                        break;
                    case 66:
                        buildRandomGames();
                        break;
                    case 254:
                        buildSavedGames();
                        break;
                }
                // Hands the UI work to the main thread once the builder has returned, so
                // populateList sees the complete list.
                handler.post(() -> populateList(model, progress));
    }
    private void onFabClick(View v){
        // games is the list the adapter shows; when it is empty there is nothing to save, so only
        // a toast appears.
        if (games.size()>0){
            showSaveDialog(games);
        } else {
            try {
                Toast.makeText(context, "Que pena, você apagou todos os jogos!! \uD83D\uDE44", Toast.LENGTH_SHORT).show();
            }catch (Exception e){e.printStackTrace();}
        }
    }
    public DesModel getModel() {
        return this.model;
    }
    /**
     * Writes one game to the database through insertQuina under the name "label name"; the numbers
     * are collected, sorted and padded with empty strings so the call always passes fifteen number
     * slots. Called for each game from the save worker thread.
     */
    public  void shareGame(LotecaBets game, String nome_jogo){
        // The helper is fetched on every call rather than kept in a field.
        LotteryDbHelper helper = LotteryDbHelper.getInstance(this);
        rowValues.clear();
        // Entries 1 to 5 are always added and entries 6 to 15 only when set, so the list length
        // equals the game's size, between 5 and 15.
        rowValues.add(game.getEntry1());
        rowValues.add(game.getEntry2());
        rowValues.add(game.getEntry3());
        rowValues.add(game.getEntry4());
        rowValues.add(game.getEntry5());
        if (game.getEntry6() != null){rowValues.add(game.getEntry6());}
        if (game.getEntry7() != null){rowValues.add(game.getEntry7());}
        if (game.getEntry8() != null){rowValues.add(game.getEntry8());}
        if (game.getEntry9() != null){rowValues.add(game.getEntry9());}
        if (game.getEntry10() != null){rowValues.add(game.getEntry10());}
        if (game.getEntry11() != null){rowValues.add(game.getEntry11());}
        if (game.getEntry12() != null){rowValues.add(game.getEntry12());}
        if (game.getEntry13() != null){rowValues.add(game.getEntry13());}
        if (game.getEntry14() != null){rowValues.add(game.getEntry14());}
        if (game.getEntry15() != null){rowValues.add(game.getEntry15());}
        // Sorting strings is lexicographic, which matches numeric order only for equal-width
        // values such as the %02d output, where "05" precedes "12"; unpadded "5" and "12" would
        // sort as "12","5".
        Collections.sort(rowValues);//ordena os números
        // One branch per size from 5 to 15, each passing the first size numbers and filling the
        // remaining slots with "". Example: label "3", name "Bolao" and numbers
        // "02","07","12","33","45","60" save as "3 Bolao" with those six values and nine empty
        // strings.
        if(rowValues.size()==5) {
            helper.insertQuina(
                    game.getLabel()+" "+nome_jogo,
                    (String) rowValues.get(0),
                    (String) rowValues.get(1),
                    (String) rowValues.get(2),
                    (String) rowValues.get(3),
                    (String) rowValues.get(4),
                    "","","","","","","","","","");
        }else if (rowValues.size()==6) {
            // Six numbers, as produced by preset 8, leave nine empty slots.
            helper.insertQuina(
                    game.getLabel()+" "+nome_jogo,
                    (String) rowValues.get(0),
                    (String) rowValues.get(1),
                    (String) rowValues.get(2),
                    (String) rowValues.get(3),
                    (String) rowValues.get(4),
                    (String) rowValues.get(5),
                    "","","","","","","","","");
        }else if (rowValues.size()==7) {
            helper.insertQuina(
                    game.getLabel()+" "+nome_jogo,
                    (String) rowValues.get(0),
                    (String) rowValues.get(1),
                    (String) rowValues.get(2),
                    (String) rowValues.get(3),
                    (String) rowValues.get(4),
                    (String) rowValues.get(5),
                    (String) rowValues.get(6),
                    "","","","","","","","");
        }else if (rowValues.size()==8){
            helper.insertQuina(
                    game.getLabel()+" "+nome_jogo,
                    (String) rowValues.get(0),
                    (String) rowValues.get(1),
                    (String) rowValues.get(2),
                    (String) rowValues.get(3),
                    (String) rowValues.get(4),
                    (String) rowValues.get(5),
                    (String) rowValues.get(6),
                    (String) rowValues.get(7),
                    "","","","","","","");
        }else if (rowValues.size()==9){
            helper.insertQuina(
                    game.getLabel()+" "+nome_jogo,
                    (String) rowValues.get(0),
                    (String) rowValues.get(1),
                    (String) rowValues.get(2),
                    (String) rowValues.get(3),
                    (String) rowValues.get(4),
                    (String) rowValues.get(5),
                    (String) rowValues.get(6),
                    (String) rowValues.get(7),
                    (String) rowValues.get(8),
                    "","","","","","");
        }else if (rowValues.size()==10){
            helper.insertQuina(
                    game.getLabel()+" "+nome_jogo,
                    (String) rowValues.get(0),
                    (String) rowValues.get(1),
                    (String) rowValues.get(2),
                    (String) rowValues.get(3),
                    (String) rowValues.get(4),
                    (String) rowValues.get(5),
                    (String) rowValues.get(6),
                    (String) rowValues.get(7),
                    (String) rowValues.get(8),
                    (String) rowValues.get(9),
                    "","","","","");
        }else if (rowValues.size()==11){
            helper.insertQuina(
                    game.getLabel()+" "+nome_jogo,
                    (String) rowValues.get(0),
                    (String) rowValues.get(1),
                    (String) rowValues.get(2),
                    (String) rowValues.get(3),
                    (String) rowValues.get(4),
                    (String) rowValues.get(5),
                    (String) rowValues.get(6),
                    (String) rowValues.get(7),
                    (String) rowValues.get(8),
                    (String) rowValues.get(9),
                    (String) rowValues.get(10),
                    "","","","");
        }else if (rowValues.size()==12){
            helper.insertQuina(
                    game.getLabel()+" "+nome_jogo,
                    (String) rowValues.get(0),
                    (String) rowValues.get(1),
                    (String) rowValues.get(2),
                    (String) rowValues.get(3),
                    (String) rowValues.get(4),
                    (String) rowValues.get(5),
                    (String) rowValues.get(6),
                    (String) rowValues.get(7),
                    (String) rowValues.get(8),
                    (String) rowValues.get(9),
                    (String) rowValues.get(10),
                    (String) rowValues.get(11),
                    "","","");
        }else if (rowValues.size()==13){
            helper.insertQuina(
                    game.getLabel()+" "+nome_jogo,
                    (String) rowValues.get(0),
                    (String) rowValues.get(1),
                    (String) rowValues.get(2),
                    (String) rowValues.get(3),
                    (String) rowValues.get(4),
                    (String) rowValues.get(5),
                    (String) rowValues.get(6),
                    (String) rowValues.get(7),
                    (String) rowValues.get(8),
                    (String) rowValues.get(9),
                    (String) rowValues.get(10),
                    (String) rowValues.get(11),
                    (String) rowValues.get(12),
                    "","");
        }else if (rowValues.size()==14){
            helper.insertQuina(
                    game.getLabel()+" "+nome_jogo,
                    (String) rowValues.get(0),
                    (String) rowValues.get(1),
                    (String) rowValues.get(2),
                    (String) rowValues.get(3),
                    (String) rowValues.get(4),
                    (String) rowValues.get(5),
                    (String) rowValues.get(6),
                    (String) rowValues.get(7),
                    (String) rowValues.get(8),
                    (String) rowValues.get(9),
                    (String) rowValues.get(10),
                    (String) rowValues.get(11),
                    (String) rowValues.get(12),
                    (String) rowValues.get(13),
                    "");
        }else if (rowValues.size()==15){
            // Fifteen numbers fill every slot; no game can be larger, since every builder stops at
            // entry 15.
            helper.insertQuina(
                    game.getLabel()+" "+nome_jogo,
                    (String) rowValues.get(0),
                    (String) rowValues.get(1),
                    (String) rowValues.get(2),
                    (String) rowValues.get(3),
                    (String) rowValues.get(4),
                    (String) rowValues.get(5),
                    (String) rowValues.get(6),
                    (String) rowValues.get(7),
                    (String) rowValues.get(8),
                    (String) rowValues.get(9),
                    (String) rowValues.get(10),
                    (String) rowValues.get(11),
                    (String) rowValues.get(12),
                    (String) rowValues.get(13),
                    (String) rowValues.get(14));
        }
    }
    /**
     * Must be called before the worker starts, because loadGamesInBackground reads getModel() for
     * its id.
     */
    public void setModel(DesModel model) {
        this.model = model;
    }
    /**
     * Called from the ad callbacks, onResume and the save flow to leave the screen; it adds
     * nothing to the default behaviour.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide toolb_player, fab and list_game, which are looked up below and
        // in populateList.
        setContentView(R.layout.activity_entryfast_view);
        //region AdMob
        try {
            // Lógica para verificar o status da conexão com a internet
            if (ConnectionChecker.from(getApplicationContext()).isConnected()) {
                // A conexão com a internet está ativa
                loadAd();
            }
        } catch (Exception e) {e.printStackTrace();}
        //endregion
        setupToolbar();
        // fab and toolbar must exist before the worker's post reaches populateList, which uses
        // both.
        fab = (FloatingActionButton) findViewById(R.id.fab);
        setupToolbar();
        try {//pega dados da activity
            Bundle extras = getIntent().getExtras();
            Objects.requireNonNull(extras);
            // "fr" holds the chosen numbers; if the extras are missing, requireNonNull throws, the
            // catch prints it and selectedNumbers keeps its empty initial list.
            selectedNumbers = extras.getStringArrayList("fr");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {//pega dados da activity
            Bundle extras = getIntent().getExtras();
            Objects.requireNonNull(extras);
            // "fixas" holds the fixed numbers, read only by buildMappedGames; an absent key leaves
            // fixedNumbers null.
            fixedNumbers = extras.getStringArrayList("fixas");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This ConcursoQuina is only handed on to the adapter; the games themselves are built from
        // the DesModel parsed below.
        ConcursoQuina model = new ConcursoQuina();
        // Parses the JSON in "my_obj" into the DesModel whose id and rows drive every builder.
        setModel(DesModel.fromJson(getIntent().getExtras().getString("my_obj")));
        // The dialog is shown before the worker starts and dismissed in populateList, covering the
        // whole build.
        LoadingDialog progress = new LoadingDialog(true);
        progress.show(getSupportFragmentManager(), "0");
        // Building runs off the main thread; all view work waits for the handler post at the end
        // of loadGamesInBackground.
        new Thread(() -> loadGamesInBackground(model, progress)).start();

        fab.setOnClickListener(this::onFabClick);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow has an action; returning true for every item marks all menu events as
        // handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                super.onBackPressed();
        }
        return true;
    }
    @Override
    public void onCountChanged(int count) {
        // Called by the adapter with the new number of games and mirrors the title wording of
        // populateList: count 2 with id 7 shows "2 Jogos desdobrados", count 1 with id 254 shows
        // "1 Jogo carregado".
        try {
            if ((getModel().getId()) == 254){
                if (count == 1) {
                    toolbar.setTitle(count+" Jogo carregado");
                }else{
                    toolbar.setTitle(count+" Jogos carregados");
                }
            }else{
                toolbar.setTitle(count+" Jogos desdobrados");
            }

            // A count of 0 overrides the title just set and hides the save button, since
            // onFabClick would have nothing to save.
            if (count == 0){
                fab.setVisibility(View.GONE);
                toolbar.setTitle("Você limpou lista :(");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    protected void onResume() {
        // Runs on every resume, including the first; adShown stays false until the ad appears, so
        // only the return from the interstitial closes the screen.
        super.onResume();
        if (adShown){
            onBackPressed();
        }
    }
    //region Save games
    private void onSaveDialogClick(EditText input, List list, DialogInterface dialog, int which) {
        // A blank or whitespace-only name is rejected; the dialog has already closed on the button
        // press, so it is opened again with the same list.
        if (input.getText().toString().trim().equals("")){
            try {
                Toast.makeText(context, "Escolha um Nome", Toast.LENGTH_SHORT).show();
            }catch (Exception e){e.printStackTrace();}
            showSaveDialog(list);
        }else{
            // Saving runs on a new worker while the loading dialog is shown; every game in list is
            // written with the same typed name.
            LoadingDialog progress = new LoadingDialog(true);
            progress.show(getSupportFragmentManager(), "0");
            new Thread(() -> {
                for(int i=0; i<list.size(); i++){
                    shareGame((LotecaBets) list.get(i), input.getText().toString());
                }
                // UI steps go back through the handler: dismiss the dialog, then show the ad if
                // one loaded, otherwise confirm with a toast and leave. With an ad, leaving
                // happens later through adShown and onResume, or through the show-failure
                // callback.
                handler.post(() -> {
                    try {
                        progress.dismiss();
                        if(interstitialAd != null) {
                            interstitialAd.show(this);
                        }else {
                            Toast.makeText(getApplicationContext(), "Os jogos foram salvos!", Toast.LENGTH_SHORT).show();
                            onBackPressed();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }); // Notifica a atualização na thread principal
            }).start();

        }
    }
    /**
     * Static because it needs only the dialog; cancel closes it without saving anything.
     */
    private static void onCancelDialogClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
    /**
     * Builds a non-cancelable dialog from custom_input_dialog, so only the two buttons close it;
     * the list is carried through to the save handler and to the reopen on a blank name.
     */
    void showSaveDialog(List list) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null parent is why the lint warning is suppressed; the dialog attaches
        // the view through setView.
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.custom_input_dialog, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);

        final EditText input = dialogView.findViewById(R.id.input_name);
        builder.setCancelable(false)
                .setPositiveButton("SALVAR", (dialog, which) -> onSaveDialogClick(input, list, dialog, which))
                .setNegativeButton("CANCELAR", (dialog, which) -> onCancelDialogClick(dialog, which));

        AlertDialog alertDialog = builder.create();
        // Exibir o AlertDialog
        alertDialog.show();
        // Button colours are set only after show, because AlertDialog creates its buttons when
        // shown and getButton returns null before that.
        try {
            // Black is the text colour of both buttons, drawn over the same orange background.
            int btBackgroundColor = ContextCompat.getColor(context, R.color.black);
            int bt_pos = ContextCompat.getColor(context, R.color.rufa_orange_100);
            int bt_neg = ContextCompat.getColor(context, R.color.rufa_orange_100);
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(bt_pos);
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundColor(bt_neg);
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(btBackgroundColor);
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(btBackgroundColor);
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Maps a 0-based position to entries 1 to 15, position 0 setting entry 1 and position 14 entry
     * 15; any other position is ignored, so a longer combination raises no exception and keeps its
     * first fifteen numbers.
     */
    private void setGameNumber(LotecaBets game, int position, String value){
        switch (position){
            case 0:
                game.setEntry1(value);
                break;
            case 1:
                game.setEntry2(value);
                break;
            case 2:
                game.setEntry3(value);
                break;
            case 3:
                game.setEntry4(value);
                break;
            case 4:
                game.setEntry5(value);
                break;
            case 5:
                game.setEntry6(value);
                break;
            case 6:
                game.setEntry7(value);
                break;
            case 7:
                game.setEntry8(value);
                break;
            case 8:
                game.setEntry9(value);
                break;
            case 9:
                game.setEntry10(value);
                break;
            case 10:
                game.setEntry11(value);
                break;
            case 11:
                game.setEntry12(value);
                break;
            case 12:
                game.setEntry13(value);
                break;
            case 13:
                game.setEntry14(value);
                break;
            case 14:
                game.setEntry15(value);
                break;
        }

    }
}
