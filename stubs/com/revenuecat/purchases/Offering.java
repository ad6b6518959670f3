// Stand-in for RevenueCat's Offering: the lifetime and monthly packages (either may be null).
package com.revenuecat.purchases;

public class Offering {
    private final String identifier;
    private final Package lifetime;
    private final Package monthly;

    public Offering(String identifier, Package lifetime, Package monthly) {
        this.identifier = identifier;
        this.lifetime = lifetime;
        this.monthly = monthly;
    }

    public String getIdentifier() {
        return identifier;
    }

    public Package getLifetime() {
        return lifetime;
    }

    public Package getMonthly() {
        return monthly;
    }
}
