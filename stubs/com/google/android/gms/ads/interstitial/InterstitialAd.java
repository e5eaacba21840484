// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (Google Mobile Ads SDK, not
// served by any registry here). No ad service exists in this build, so load always reports
// onAdFailedToLoad (posted on the main thread, as the SDK calls back) and the app goes on as it
// does when no ad is available.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest adRequest,
            @NonNull InterstitialAdLoadCallback loadCallback) {
        LoadAdError error = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL,
                "No ad service in this build", "com.google.android.gms.ads");
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(error));
    }

    public abstract void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback);

    public abstract void show(@NonNull Activity activity);
}
