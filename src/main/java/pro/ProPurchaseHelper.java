package pro;

import android.app.Activity;
import android.widget.Toast;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Purchases;

import app.billing.OfferingsHelper;
import app.shared.MultiDelegate;
import app.storage.PreferenceStore;

/**
 * The Pro purchase helper of the home screen: it keeps the preferences holding "is_prime_user" and
 * fetches the current offerings when built (answered at once on the main thread).
 */
public class ProPurchaseHelper extends OfferingsHelper implements OfferingsHelper.Callback {
    public static final String ENTITLEMENT = "pro";
    /** Any MultiDelegate kind without its own role; the offerings role goes by the target's type. */
    public static final int OFFERINGS_KIND = 30;

    public final Activity activity;

    public ProPurchaseHelper(Activity activity) {
        this.activity = activity;
        this.context = activity;
        this.store = new PreferenceStore(activity);
        this.callback = this;
        Purchases.getSharedInstance().getOfferings(new MultiDelegate(OFFERINGS_KIND, this));
    }

    @Override
    public void n(boolean busy) {
        if (!busy) Toast.makeText(context, "Failed to get data", Toast.LENGTH_SHORT).show();
    }

    public static boolean isPro(CustomerInfo info) {
        if (info == null || info.getEntitlements() == null) return false;
        EntitlementInfo entitlement = info.getEntitlements().get(ENTITLEMENT);
        return entitlement != null && entitlement.isActive();
    }

    /** Stores the Pro flag when info carries the active entitlement; returns whether it did. */
    public boolean storePro(CustomerInfo info) {
        if (!isPro(info)) return false;
        store.editor.putBoolean("is_prime_user", true).apply();
        return true;
    }
}
