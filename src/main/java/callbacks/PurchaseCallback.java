/*
 * Receives the customer info from a RevenueCat restore request and reports the outcome in a short
 * toast. Both the success path and the error path hide the card first. On success, the boolean
 * returned by ProPurchaseHelper.storePro chooses which message appears.
 */
package callbacks;

import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

import pro.ProPurchaseHelper;

/**
 * Kind 4 answers "Restore purchases": the busy card shown before the request is hidden, and an
 * active Pro entitlement is stored.
 */
public final class PurchaseCallback implements ReceiveCustomerInfoCallback {
    public final ProPurchaseHelper helper;
    public final boolean purchase;
    public final CardView card;
    public final int kind;

    public PurchaseCallback(ProPurchaseHelper helper, boolean purchase, CardView card, int kind) {
        this.helper = helper;
        this.purchase = purchase;
        this.card = card;
        this.kind = kind;
    }

    @Override
    public final void onReceived(CustomerInfo customerInfo) {
        // A null card is allowed; in that case only the toast is shown.
        if (card != null) card.setVisibility(View.GONE);
        // storePro is called both for its effect and for its answer: true shows "Purchases
        // restored", and false shows "No purchases to restore".
        Toast.makeText(helper.context, helper.storePro(customerInfo) ? "Purchases restored" : "No purchases to restore",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onError(PurchasesError error) {
        if (card != null) card.setVisibility(View.GONE);
        Toast.makeText(helper.context, "Restore failed: " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
