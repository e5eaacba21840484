// Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads SDK, not served by any
// registry here): why an ad failed.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class AdError {

    private final String message;

    public AdError(int code, @NonNull String message, @NonNull String domain) {
        // Code and domain are dropped here, while the SDK keeps them for getCode and getDomain.
        this.message = message;
    }

    @NonNull
    public String getMessage() {
        return message;
    }
}
