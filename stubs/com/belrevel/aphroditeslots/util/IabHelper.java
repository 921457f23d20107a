// A stand-in for the in-app billing helper (the "Remove Ads" upgrade); nothing real is contacted
// and nothing is ever paid.
package com.belrevel.aphroditeslots.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Billing that is always set up, owns nothing and sells nothing. Every answer is posted to the
 * main looper. The key is kept as given; nothing checks it.
 * <ul>
 * <li>{@link #startSetup}: succeeds (response {@link #RESPONSE_OK}); setup counts as finished when
 * that answer runs.</li>
 * <li>{@link #queryInventoryAsync}: succeeds with an empty {@link Inventory}.</li>
 * <li>{@link #launchPurchaseFlow}: throws IllegalStateException before setup has finished; else the
 * request is outstanding and is answered once as unpaid (response {@link #RESPONSE_USER_CANCELED},
 * purchase null), either by the posted answer or by {@link #handleActivityResult} for its request
 * code, whichever comes first.</li>
 * <li>{@link #consumeAsync}: succeeds for the purchase given.</li>
 * </ul>
 * After {@link #dispose()} no answer is delivered.
 */
public class IabHelper {

    /** Response code of a success. */
    public static final int RESPONSE_OK = 0;
    /** Response code of a purchase flow the user left without paying. */
    public static final int RESPONSE_USER_CANCELED = 1;

    private static final String TAG = "IabHelper";

    /** Called when setup finishes. */
    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    /** Called when an inventory query finishes. */
    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    /** Called when a purchase flow finishes. */
    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    /** Called when a consumption finishes. */
    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String publicKey;
    private boolean debugLogging;
    private boolean setupDone;
    private boolean disposed;
    private PendingPurchase pending;

    private static final class PendingPurchase {
        final String sku;
        final int requestCode;
        final OnIabPurchaseFinishedListener listener;
        boolean answered;

        PendingPurchase(String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
            this.sku = sku;
            this.requestCode = requestCode;
            this.listener = listener;
        }
    }

    public IabHelper(Context context, String base64PublicKey) {
        this.publicKey = base64PublicKey;
    }

    public void enableDebugLogging(boolean enable) {
        debugLogging = enable;
    }

    /** Whether setup has finished (its answer has run) and the helper is not disposed. */
    public boolean isSetupDone() {
        return setupDone && !disposed;
    }

    /**
     * Always succeeds without contacting anything, unlike the public IabHelper, which binds to the
     * Play billing service here and reports a failure when billing is unavailable.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        debug("Starting setup (stand-in)");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (disposed) {
                    return;
                }
                setupDone = true;
                if (listener != null) {
                    listener.onIabSetupFinished(new IabResult(RESPONSE_OK, "Setup successful (stand-in billing)"));
                }
            }
        });
    }

    public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
        checkSetupDone("queryInventoryAsync");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (disposed) {
                    return;
                }
                if (listener != null) {
                    listener.onQueryInventoryFinished(new IabResult(RESPONSE_OK, "Inventory refreshed (stand-in billing)"),
                            new Inventory());
                }
            }
        });
    }

    /**
     * The activity is not used and no purchase screen opens, unlike the public IabHelper, which
     * starts the Play purchase intent and reports the outcome through handleActivityResult.
     */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
        checkSetupDone("launchPurchaseFlow");
        debug("Purchase flow for " + sku + ", request code " + requestCode + " (stand-in: nothing is paid)");
        final PendingPurchase p = new PendingPurchase(sku, requestCode, listener);
        pending = p;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                answerUnpaid(p);
            }
        });
    }

    /** Answers the outstanding purchase request with this request code, if any; returns whether it did. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        PendingPurchase p = pending;
        if (p == null || p.requestCode != requestCode || disposed) {
            return false;
        }
        answerUnpaid(p);
        return true;
    }

    /**
     * Succeeds for any purchase, even null, unlike the public IabHelper, which asks the billing
     * service to consume the purchase token and can fail.
     */
    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
        checkSetupDone("consumeAsync");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (disposed || listener == null) {
                    return;
                }
                String sku = purchase == null ? null : purchase.getSku();
                listener.onConsumeFinished(purchase, new IabResult(RESPONSE_OK, "Consumed " + sku + " (stand-in billing)"));
            }
        });
    }

    public void dispose() {
        disposed = true;
        setupDone = false;
        pending = null;
    }

    private void answerUnpaid(PendingPurchase p) {
        if (p.answered || disposed) {
            return;
        }
        p.answered = true;
        if (pending == p) {
            pending = null;
        }
        if (p.listener != null) {
            p.listener.onIabPurchaseFinished(new IabResult(RESPONSE_USER_CANCELED,
                    "Purchase of " + p.sku + " not completed: stand-in billing sells nothing"), null);
        }
    }

    private void checkSetupDone(String operation) {
        if (!isSetupDone()) {
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        }
    }

    private void debug(String msg) {
        if (debugLogging) {
            Log.d(TAG, msg);
        }
    }
}
