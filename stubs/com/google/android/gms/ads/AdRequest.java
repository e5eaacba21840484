// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, not served by any
// registry here): the request an ad is loaded with, built with AdRequest.Builder.
package com.google.android.gms.ads;

public class AdRequest {

    /** Returned when no ad could be had (no ad service exists in this build). */
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
