// A stand-in for the coin-pack in-app billing helper; nothing real is contacted and nothing is
// ever paid.
package com.belrevel.aphroditeslots;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * Coin-pack billing that answers every request unpaid. {@link #requestPurchase} later (on the main
 * looper) sets {@link #latestPurchase} to the pack with state {@link PurchaseState#NOT_PURCHASED}
 * and, in that same turn, hands a Message ({@link #MSG_PURCHASE_COMPLETED}) to the completed
 * handler (dispatched at once when the handler runs on the main looper, else sent to it).
 * <p>
 * Nothing here ever makes a purchase succeed: {@link #latestPurchase} starts null and the stand-in
 * only ever stores NOT_PURCHASED. A test that wants a paid pack builds one itself, e.g.
 * {@code BillingHelper.latestPurchase = new BillingHelper.CoinPurchase("1000_coins",
 * BillingHelper.PurchaseState.PURCHASED)}, then calls {@link #notifyCompletedHandler()}.
 */
public final class BillingHelper {

    /** The state of a coin-pack purchase. */
    public enum PurchaseState {
        /** Paid: the pack is to be given. */
        PURCHASED,
        /** Not paid (the only state the stand-in itself ever reports). */
        NOT_PURCHASED
    }

    /** A coin-pack purchase: the product id of the pack and its state. */
    public static final class CoinPurchase {
        public final String productId;
        public final PurchaseState purchaseState;

        public CoinPurchase(String productId, PurchaseState purchaseState) {
            this.productId = productId;
            this.purchaseState = purchaseState;
        }

        public boolean isPurchased() {
            return purchaseState == PurchaseState.PURCHASED;
        }

        @Override
        public String toString() {
            return "CoinPurchase[" + productId + ", " + purchaseState + "]";
        }
    }

    /** The 'what' of the Message sent to the completed handler. */
    public static final int MSG_PURCHASE_COMPLETED = 1;

    private static final String TAG = "BillingHelper";

    /** The latest purchase answered; null until the first answer. */
    public static volatile CoinPurchase latestPurchase;

    private static volatile Handler completedHandler;
    private static volatile BillingService service;

    private BillingHelper() {
    }

    /** Always true: the stand-in takes requests (and answers them unpaid). */
    public static boolean isBillingSupported() {
        return true;
    }

    public static void setCompletedHandler(Handler handler) {
        completedHandler = handler;
    }

    /** Asks for the pack with this product id; answered later, unpaid. */
    public static void requestPurchase(final String productId) {
        Log.i(TAG, "Purchase requested: " + productId + " (stand-in: nothing is paid)");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Set the purchase and deliver its Message in the same turn, so that two quick
                // requests each reach the handler with their own latestPurchase.
                latestPurchase = new CoinPurchase(productId, PurchaseState.NOT_PURCHASED);
                Handler handler = completedHandler;
                if (handler == null) {
                    return;
                }
                Message msg = Message.obtain(handler, MSG_PURCHASE_COMPLETED);
                if (handler.getLooper() == Looper.myLooper()) {
                    handler.dispatchMessage(msg);
                } else {
                    msg.sendToTarget();
                }
            }
        });
    }

    /**
     * Sends {@link #MSG_PURCHASE_COMPLETED} to the completed handler, if one is set; it arrives
     * later and reads {@link #latestPurchase} then. For a test that set latestPurchase itself.
     */
    public static void notifyCompletedHandler() {
        Handler handler = completedHandler;
        if (handler != null) {
            Message.obtain(handler, MSG_PURCHASE_COMPLETED).sendToTarget();
        }
    }

    /** Stops the billing service if it is running. */
    public static void stopService() {
        BillingService running = service;
        if (running != null) {
            running.stopSelf();
        }
    }

    static void serviceStarted(BillingService s) {
        service = s;
    }

    static void serviceStopped(BillingService s) {
        if (service == s) {
            service = null;
        }
    }
}
