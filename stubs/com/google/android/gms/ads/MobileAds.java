// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK, not served by any
// registry here). No ad service exists in this build: initialize completes at once, on the main
// thread, with nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(@NonNull Context context, @Nullable OnInitializationCompleteListener listener) {
        if (listener != null) {
            InitializationStatus status = new InitializationStatus() {
            };
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
        }
    }
}
