// Plain stand-in for Play Billing's BillingClient: only the response-code constants.
package com.android.billingclient.api;

public abstract class BillingClient {
    public @interface BillingResponseCode {
        /**
         * Only OK is declared here, while Play Billing's annotation also lists the error codes.
         */
        int OK = 0;
    }
}
