// Stand-in for RevenueCat's Purchases: offerings with lifetime and monthly plans; purchase/restore answer unpaid unless a test calls setPaidForTesting(true).
package com.revenuecat.purchases;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;

public final class Purchases {
    /** The entitlement a paid (test) user has active. */
    public static final String PAID_ENTITLEMENT = "pro";

    private static Purchases shared;
    private static boolean configured;
    private static volatile boolean paid;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Offerings offerings = new Offerings(new Offering("default",
            new Package("$rc_lifetime", new StoreProduct("pro_lifetime", "Pro (Lifetime)", new Price("$4.99", 4_990_000L, "USD"))),
            new Package("$rc_monthly", new StoreProduct("pro_monthly", "Pro (Monthly)", new Price("$0.99", 990_000L, "USD")))));

    private Purchases() {
    }

    /**
     * The context and API key are ignored in this stub, whereas RevenueCat uses the key to reach
     * its backend.
     */
    public static synchronized Purchases configure(Context context, String apiKey) {
        configured = true;
        return getSharedInstance();
    }

    public static synchronized boolean isConfigured() {
        return configured;
    }

    public static synchronized Purchases getSharedInstance() {
        if (shared == null) shared = new Purchases();
        return shared;
    }

    /** Test hook: make purchase/restore answer with the entitlement active. */
    public static void setPaidForTesting(boolean isPaid) {
        paid = isPaid;
    }

    /** Test hook: back to not configured and unpaid. */
    public static synchronized void resetForTesting() {
        configured = false;
        paid = false;
    }

    /** Offerings are cached: delivered at once on the main thread, else posted to it. */
    public void getOfferings(final ReceiveOfferingsCallback callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onReceived(offerings);
        } else {
            main.post(() -> callback.onReceived(offerings));
        }
    }

    public void restorePurchases(final ReceiveCustomerInfoCallback callback) {
        final boolean isPaid = paid;
        main.post(() -> callback.onReceived(new CustomerInfo(isPaid)));
    }

    public void purchase(PurchaseParams params, PurchaseCallback callback) {
        purchasePackage(params.activity, params.aPackage, callback);
    }

    /**
     * Unlike RevenueCat, this stub opens no billing flow and ignores the activity. It posts
     * onError with userCancelled false unless setPaidForTesting(true) ran before this call.
     */
    public void purchasePackage(Activity activity, final Package aPackage, final PurchaseCallback callback) {
        final boolean isPaid = paid;
        main.post(() -> {
            if (isPaid) {
                callback.onCompleted(new StoreTransaction(aPackage.getProduct().getId()), new CustomerInfo(true));
            } else {
                callback.onError(new PurchasesError("The purchase was not completed.", "Billing is not available"), false);
            }
        });
    }
}
