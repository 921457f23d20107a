// A stand-in for the in-app billing helper's inventory; nothing real is contacted.
package com.belrevel.aphroditeslots.util;

import java.util.HashMap;
import java.util.Map;

/** The purchases the user owns. The stand-in billing answers an empty one; a test may fill one. */
public class Inventory {

    /**
     * Holds only owned purchases, unlike the public Inventory, which also keeps product details.
     */
    private final Map<String, Purchase> purchases = new HashMap<>();

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }

    /** Adds a purchase (for tests: the stand-in billing never adds one). */
    public void addPurchase(Purchase purchase) {
        purchases.put(purchase.getSku(), purchase);
    }
}
