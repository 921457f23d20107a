// A stand-in for the Play Store coin-pack purchase entry point; nothing real is contacted.
package com.social.playstore;

import android.util.Log;

import com.belrevel.aphroditeslots.BillingHelper;

/** Turns a coin amount into its pack's product id and asks BillingHelper for it. */
public final class PlayStoreIAP {

    private static final String TAG = "PlayStoreIAP";

    private PlayStoreIAP() {
    }

    /** The product id of the pack with this many coins, or null if there is no such pack. */
    public static String productIdFor(int coins) {
        switch (coins) {
            case 1000:
            case 3200:
            case 8000:
            case 20000:
            case 80000:
            case 150000:
            case 500000:
                return coins + "_coins";
            case 1000000:
                return "1_million_coins";
            default:
                return null;
        }
    }

    /** Asks billing for the pack with this many coins; an unknown amount is logged and dropped. */
    public static void buyFeatureCoin(int coins) {
        String productId = productIdFor(coins);
        if (productId == null) {
            Log.w(TAG, "No coin pack of " + coins + " coins");
            return;
        }
        BillingHelper.requestPurchase(productId);
    }
}
