// A stand-in for the in-app billing helper's purchase type; nothing real is contacted.
package com.belrevel.aphroditeslots.util;

/** A purchase of one product (sku). The stand-in billing never makes one; a test may build one. */
public class Purchase {

    /**
     * Holds only the sku, unlike the public Purchase, which parses order JSON and keeps its
     * signature.
     */
    private final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    @Override
    public String toString() {
        return "Purchase[sku=" + sku + "]";
    }
}
