// A stand-in for the Google Mobile Ads interstitial; nothing real is contacted and nothing is drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * A full-screen ad stand-in. {@link #loadAd} always "loads": it answers {@link AdListener#onAdLoaded()}
 * later on the main looper, reading the listener when that answer runs (so a listener set after
 * loadAd is still told). {@link #show()} only logs and records the ad unit id in a static list that
 * a test can read with {@link #shownAdUnitIds()}.
 */
public class InterstitialAd {

    private static final String TAG = "InterstitialAd";
    private static final List<String> SHOWN = new ArrayList<>();

    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    /** The context is not used: nothing is drawn. */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /** Pretends to load; answers onAdLoaded later on the main looper. */
    public void loadAd(AdRequest request) {
        // The request is ignored and this always succeeds. onAdFailedToLoad is never called,
        // unlike a real load, which can fail.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                AdListener listener = adListener;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    /** Logs the interstitial and records its unit id; nothing is drawn. Ignored until loaded. */
    public void show() {
        if (!loaded) {
            Log.w(TAG, "Interstitial " + adUnitId + " is not loaded yet; nothing shown");
            return;
        }
        // No listener is told anything here, unlike the real interstitial, which covers the screen
        // and tells its listener when it opens and closes.
        Log.i(TAG, "Showing interstitial (stand-in, nothing drawn), ad unit id: " + adUnitId);
        synchronized (SHOWN) {
            SHOWN.add(adUnitId);
        }
    }

    /** A copy of the ad unit ids shown so far, in order. */
    public static List<String> shownAdUnitIds() {
        synchronized (SHOWN) {
            return new ArrayList<>(SHOWN);
        }
    }

    /** How many interstitials have been shown so far. */
    public static int shownCount() {
        synchronized (SHOWN) {
            return SHOWN.size();
        }
    }

    /** Forgets the interstitials shown so far (for tests). */
    public static void resetShown() {
        synchronized (SHOWN) {
            SHOWN.clear();
        }
    }
}
