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

public class ListaDesdobradosTime extends AppCompatActivity implements GameAdapter.OnCountChangedListener {

    InterstitialAd interstitialAd;
    boolean adShown = false;
    private DesModel desModel;
    private GameAdapter adapter;
    Toolbar toolbar;
    ArrayList extraNumbers = new ArrayList<>();
    private final List rows = new ArrayList<>();
    private FloatingActionButton fab;
    private final Handler handler = new Handler();
    List bets = new ArrayList<>();
    List numbers = new ArrayList<>();
    List resultList = new ArrayList<>();
    ArrayList numerosEscolhidos = new ArrayList<>();
    Context context = this;

    /**
     * Requests one interstitial ad. interstitialAd holds the loaded ad and is reset to null when
     * the ad is dismissed, fails to show, or fails to load. A null value therefore means there is
     * no ad ready to show. Exceptions thrown synchronously by load are only logged.
     */
    private void loadInterstitialAd(AdRequest adRequest) {
        try {
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            interstitialAd = ad;
                            Log.d("---Admob", "onAdLoaded");

                            // The callback is attached only once the ad has loaded, because
                            // interstitialAd is null before that. adShown is set when the ad
                            // appears, and it is never reset in this class.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void b() {
                                    // Called when fullscreen content is dismissed.
                                    Log.d("---Admob", "The ad was dismissed.");
                                    // Clearing the reference after the ad is dismissed keeps a
                                    // used interstitial from being shown again.
                                    interstitialAd = null;
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    Log.d("---Admob", "The ad failed to show.");
                                    interstitialAd = null;
                                }

                                @Override
                                public void e() {
                                    // Called when fullscreen content is shown.
                                    adShown = true;
                                    Log.d("---Admob", "The ad was shown.");
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // The load error is logged and the ad reference is dropped, so nothing
                            // is left to show.
                            Log.d("---Admob", loadAdError.c());
                            interstitialAd = null;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns each template in desModel into concrete games. Every template holds placeholder
     * positions "1".."80", and each one is swapped for the user's chosen number at the same
     * 1-based index. The games are then sorted, formatted and added to rows, but only when they
     * have no repeats. Any failure while building one game is logged and skips only that game.
     */
    private void buildGames() {
        // Each selected number must be a decimal string, because Integer.valueOf throws
        // NumberFormatException otherwise. Nothing catches the exception here, so a bad entry
        // stops the whole build. The numbers list is appended to and never cleared, so a second
        // call leaves the earlier values at the front.
        for (int a = 0; a < numerosEscolhidos.size(); a++) {
            numbers.add(Integer.valueOf((String) numerosEscolhidos.get(a)));
        }

        // The templates are changed in place, so after this call desModel no longer holds
        // placeholders. If buildGames ran a second time, the numbers that are already substituted
        // would be read again as placeholders. For example, a chosen number 3 would then be
        // replaced by numbers.get(2).
        List apostasE = desModel.getQuadano();
        for (int b = 0; b < apostasE.size(); b++) {
            for (int j = 0; j < ((List)apostasE.get(b)).size(); j++) {
                // Placeholders are matched by their toString text, so both the String "7" and the
                // Integer 7 map to numbers.get(6). Values outside "1".."80" are left as they are.
                // If a placeholder is higher than the count of chosen numbers, get throws
                // IndexOutOfBoundsException. That exception is not caught here, so the whole build
                // fails.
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

        // The game title is the 1-based position of the template. Both branches of the conditional
        // give the same text, so the first game is titled "1", the second "2", and so on.
        for (int i = 0; i < apostasE.size(); i++) {
            DrawSummary myButtonsClass = new DrawSummary();
            myButtonsClass.setTitle( i == 0 ? "" + (i + 1) : "" + (i + 1));


            try {
                // The bet is copied before the extra numbers are appended and the list is sorted.
                // This leaves the template itself in its original order, with no extras added.
                List testList = new ArrayList<>((Collection) apostasE.get(i));
                if (extraNumbers.size() > 0) {
                    // Fixed extra numbers are added to every game. They must be decimal strings; a
                    // bad one throws here and only this game is dropped.
                    for (int j = 0; j < extraNumbers.size(); j++) {
                        testList.add(Integer.valueOf((String) extraNumbers.get(j)));
                    }
                }

                // The sort needs all elements to be mutually Comparable. A template that still
                // mixes String placeholders with Integer numbers throws ClassCastException here,
                // and that game is skipped.
                Collections.sort(testList);
                for (int j = 0; j < testList.size(); j++) {
                    // Only the first ten sorted values are placed into the number slots, and any
                    // further values are not shown. Each value is zero-padded to two digits, so 5
                    // is shown as "05". The format call expects an integer; a leftover String
                    // placeholder would throw IllegalFormatConversionException and skip the game.
                    switch (j) {
                        case 0:
                            myButtonsClass.setNumber1(String.format("%02d", testList.get(j)));
                            break;
                        case 1:
                            myButtonsClass.setNumber2(String.format("%02d", testList.get(j)));
                            break;
                        case 2:
                            myButtonsClass.setNumber3(String.format("%02d", testList.get(j)));
                            break;
                        case 3:
                            myButtonsClass.setNumber4(String.format("%02d", testList.get(j)));
                            break;
                        case 4:
                            myButtonsClass.setNumber5(String.format("%02d", testList.get(j)));
                            break;
                        case 5:
                            myButtonsClass.setNumber6(String.format("%02d", testList.get(j)));
                            break;
                        case 6:
                            myButtonsClass.setNumber7(String.format("%02d", testList.get(j)));
                            break;
                        case 7:
                            myButtonsClass.setNumber8(String.format("%02d", testList.get(j)));
                            break;
                        case 8:
                            myButtonsClass.setNumber9(String.format("%02d", testList.get(j)));
                            break;
                        case 9:
                            myButtonsClass.setNumber10(String.format("%02d", testList.get(j)));
                            break;
                    }
                }

                // Only games without repeated numbers are kept
                List list01 = AppUtils.findDuplicates(testList);
                // The duplicate check runs on the combined list, so an extra number that is also
                // in the bet also removes the game.
                if (list01.size() == 0) {
                    rows.add(myButtonsClass);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
