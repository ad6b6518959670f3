// Stand-in for RevenueCat's CustomerInfo: the user's entitlements.
package com.revenuecat.purchases;

public class CustomerInfo {
    private final EntitlementInfos entitlements;

    /**
     * RevenueCat builds this from purchase data, not a flag.
     */
    public CustomerInfo(boolean paid) {
        this.entitlements = new EntitlementInfos(paid);
    }

    public EntitlementInfos getEntitlements() {
        return entitlements;
    }
}
