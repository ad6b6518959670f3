// Stand-in for RevenueCat's PurchasesError: a message describing why a call failed.
package com.revenuecat.purchases;

public class PurchasesError {
    private final String message;
    private final String underlyingErrorMessage;

    public PurchasesError(String message, String underlyingErrorMessage) {
        this.message = message;
        this.underlyingErrorMessage = underlyingErrorMessage;
    }

    /**
     * The message is passed in here; RevenueCat derives it from the error code's description.
     */
    public String getMessage() {
        return message;
    }

    public String getUnderlyingErrorMessage() {
        return underlyingErrorMessage;
    }

    @Override
    public String toString() {
        return "PurchasesError(" + message + ")";
    }
}
