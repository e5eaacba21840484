/*
 * Opens the chosen game screen once a full-screen ad ends or fails to show, then asks the adapter
 * to load the next ad. It also clears the adapter's interstitialAd, so openGame does not show an
 * ad that has already been shown.
 */
package based;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class AdCallback extends FullScreenContentCallback {
    final LotteryAdapter adapter;
    final Class gameClass;

    @Override
    public void onAdDismissedFullScreenContent() {
        adapter.interstitialAd = null;
        Intent intent = new Intent(adapter.context, gameClass);
        adapter.context.startActivity(intent);
        adapter.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intent intent = new Intent(adapter.context, gameClass);
        adapter.context.startActivity(intent);
        adapter.loadInterstitialAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Cleared as soon as showing starts, before the dismiss callback runs.
        adapter.interstitialAd = null;
    }

    AdCallback(LotteryAdapter adapter, Class gameClass) {
        this.adapter = adapter;
        this.gameClass = gameClass;
    }
}
