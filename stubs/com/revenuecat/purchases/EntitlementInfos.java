// Stand-in for RevenueCat's EntitlementInfos: unpaid = nothing active; paid (test hook only) = any id asked for is active, getActive() holds "pro".
package com.revenuecat.purchases;

import java.util.Collections;
import java.util.Map;

public class EntitlementInfos {
    private final boolean paid;

    public EntitlementInfos(boolean paid) {
        this.paid = paid;
    }

    public EntitlementInfo get(String identifier) {
        return paid ? new EntitlementInfo(identifier, true) : null;
    }

    public Map<String, EntitlementInfo> getActive() {
        if (!paid) return Collections.emptyMap();
        return Collections.singletonMap(Purchases.PAID_ENTITLEMENT, new EntitlementInfo(Purchases.PAID_ENTITLEMENT, true));
    }

    public Map<String, EntitlementInfo> getAll() {
        // Gives only active entries; RevenueCat's getAll also lists inactive ones.
        return getActive();
    }
}
