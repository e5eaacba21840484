/*
 * Launch screen that shows a full-screen layout for five seconds while an interstitial ad loads,
 * then either shows the ad or opens TelaActivity. onCreate starts Mobile Ads initialization, whose
 * completion callback requests the ad, and in parallel posts proceedRunnable on a five-second
 * delay. When the delay ends, a loaded ad is shown, and its dismissal or show failure then opens
 * TelaActivity. If no ad has loaded by then, TelaActivity opens at once. onStop cancels a pending
 * delay, and onRestart posts a fresh one.
 */
package br.loto.apps.resultadosdaloteria;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

public class SplashActivity extends AppCompatActivity {
    InterstitialAd interstitialAd;
    private final Handler splashHandler = new Handler();
    /**
     * True from the moment the delay is posted until proceedRunnable runs. onRestart uses it to
     * tell whether the timer was cancelled before it fired.
     */
    private boolean delayPending;
    private final Runnable proceedRunnable = () -> {
        delayPending = false;
        showAdOrContinue();
    };

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the timer so the screen does not navigate or show an ad while it is not visible.
        splashHandler.removeCallbacks(proceedRunnable);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (delayPending) {
            // Posts a full new 5000 ms delay, not the time that was left when the activity
            // stopped.
            splashHandler.postDelayed(proceedRunnable, 5000);
        }
    }

    /**
     * Only a successfully loaded ad is kept. Dismissing it, or a failure to show it, moves on to
     * TelaActivity.
     */
    private void loadInterstitial(AdRequest adRequest) {
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        startActivity(new Intent(getApplicationContext(), TelaActivity.class));
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        startActivity(new Intent(getApplicationContext(), TelaActivity.class));
                        finish();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // The reference is dropped once the ad is on screen. Navigation then comes
                        // from the dismiss callback, and this ad is not shown a second time.
                        interstitialAd = null;
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d("---Admob", loadAdError.getMessage());
                // With no ad kept, showAdOrContinue goes straight to TelaActivity when the delay
                // ends.
                interstitialAd = null;
            }
        });
    }

    private void requestAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        loadInterstitial(adRequest);
    }

    private void initAds() {
        try {
            // Initialization completes asynchronously, so the ad request starts only when
            // onAdsInitialized is called. A slow start can leave no ad ready when the five seconds
            // end.
            MobileAds.initialize(this, this::onAdsInitialized);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void enableFullScreen() {
        try {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onAdsInitialized(InitializationStatus initializationStatus) {
        requestAd();
    }

    private void showAdOrContinue() {
        try {
            if (interstitialAd != null) {
                // Navigation does not happen here. It waits for the full-screen callbacks set in
                // loadInterstitial.
                interstitialAd.show(this);
            } else {
                startActivity(new Intent(getApplicationContext(), TelaActivity.class));
                finish();
            }
        } catch (Exception e) {
            startActivity(new Intent(getApplicationContext(), TelaActivity.class));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme and saved night mode are applied before super.onCreate, so the first inflation
        // already uses them.
        this.setTheme(R.style.Theme_ResultadosDaLoteria);
        ConfiguracoesAct.applySavedNightMode(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        initAds();
        enableFullScreen();

        try {
            // When this activity is not the root of its task, it finishes without starting the
            // timer. Ads initialization has already been started at this point.
            if (!this.isTaskRoot()) {
                this.finish();
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            // The flag is set before posting, so a stop that arrives right after still leads
            // onRestart to repost the delay.
            delayPending = true;
            splashHandler.postDelayed(proceedRunnable, 5000);
        } catch (Exception e) {
            e.printStackTrace();
            startActivity(new Intent(getApplicationContext(), TelaActivity.class));
            finish();
        }

    }
}
