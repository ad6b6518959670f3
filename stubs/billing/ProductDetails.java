// Plain stand-in for Play Billing's ProductDetails: no offers (compile-only).
package billing;

import java.util.List;

public class ProductDetails {
    public static class OneTimePurchaseOfferDetails {
        private final String offerToken;

        public OneTimePurchaseOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }

    /**
     * This getter always gives null, as does the subscription one below, whereas Play Billing
     * fills whichever matches the product's type.
     */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return null;
    }

    public List<Object> getSubscriptionOfferDetails() {
        return null;
    }
}
