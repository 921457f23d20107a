// A stand-in for the Google Mobile Ads ad listener; nothing real is contacted.
package com.google.android.gms.ads;

/** Hears how an ad load went. Every method does nothing unless overridden. */
public abstract class AdListener {

    /** The ad has loaded and may be shown. */
    public void onAdLoaded() {
    }

    /** The ad could not load. */
    public void onAdFailedToLoad(int errorCode) {
    }
}
