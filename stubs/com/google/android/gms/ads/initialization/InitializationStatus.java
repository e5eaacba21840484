// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads
// SDK, not served by any registry here): the outcome of MobileAds.initialize. The app reads
// nothing from it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
