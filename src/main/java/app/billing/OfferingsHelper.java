package app.billing;

import android.content.Context;

import com.revenuecat.purchases.Offerings;

import app.storage.PreferenceStore;
import billing.BillingManager;

/**
 * State of the Pro purchase helper (code in pro.ProPurchaseHelper). The offerings callback stores
 * offerings here and reports a failed fetch through callback.n(false).
 */
public class OfferingsHelper extends BillingManager {
    public interface Callback {
        void n(boolean busy);
    }

    public Context context;
    public PreferenceStore store;
    public Offerings offerings;
    public Callback callback;
}
