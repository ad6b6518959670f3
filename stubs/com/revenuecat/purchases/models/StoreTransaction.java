// Stand-in for RevenueCat's StoreTransaction model (only reached when a test marks the user paid).
package com.revenuecat.purchases.models;

public class StoreTransaction {
    private final String productId;

    public StoreTransaction(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
