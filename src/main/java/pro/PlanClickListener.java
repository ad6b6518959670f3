/*
 * Acts as both click listener and purchase callback. A click picks a package from the helper's
 * offerings and starts the purchase with this object as the callback. The outcome therefore
 * returns here, becoming a toast and, when Pro is now active, the stored flag.
 */
package pro;

import android.view.View;
import android.widget.Toast;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchaseParams;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.models.StoreTransaction;

/**
 * Buys plan 0 (lifetime) or 1 (monthly) of the current offering. Only a purchase that leaves the
 * Pro entitlement active stores "is_prime_user".
 */
public final class PlanClickListener implements View.OnClickListener, PurchaseCallback {
    public final ProPurchaseHelper helper;
    public final int plan;

    public PlanClickListener(ProPurchaseHelper helper, int plan) {
        this.helper = helper;
        this.plan = plan;
    }

    @Override
    public final void onClick(View view) {
        // Offerings stay null until the helper's fetch has answered, which leads to the
        // unavailable-plan toast.
        Offering current = helper.offerings == null ? null : helper.offerings.getCurrent();
        // Plan 0 is lifetime; any other value takes the monthly package.
        Package aPackage = current == null ? null : plan == 0 ? current.getLifetime() : current.getMonthly();
        if (aPackage == null) {
            Toast.makeText(helper.context, "This plan is not available", Toast.LENGTH_SHORT).show();
            return;
        }
        Purchases.getSharedInstance().purchase(new PurchaseParams.Builder(helper.activity, aPackage).build(), this);
    }

    @Override
    public final void onCompleted(StoreTransaction storeTransaction, CustomerInfo customerInfo) {
        // A completed transaction alone is not enough; without an active entitlement the user sees
        // "Purchase not completed" and nothing is stored.
        if (helper.storePro(customerInfo)) {
            Toast.makeText(helper.context, "You are now a Pro user", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(helper.context, "Purchase not completed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onError(PurchasesError error, boolean userCancelled) {
        // A cancel gets its own message; any other error shows the library's text.
        Toast.makeText(helper.context, userCancelled ? "Purchase cancelled" : "Purchase failed: " + error.getMessage(),
                Toast.LENGTH_SHORT).show();
    }
}
