// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener (Google
// Mobile Ads SDK, not served by any registry here).
package com.google.android.gms.ads.initialization;

import androidx.annotation.NonNull;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(@NonNull InitializationStatus initializationStatus);
}
