// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK, not served by any
// registry here): why an ad failed to load.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, @NonNull String message, @NonNull String domain) {
        super(code, message, domain);
    }
}
