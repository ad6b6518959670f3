/*
 * Holds what the plan buttons need: the activity to buy from, the preferences for the Pro flag,
 * and the offerings once fetched. The fetch starts in the constructor, so offerings stay null
 * until its answer arrives. isPro checks a customer's entitlement, and storePro writes the flag
 * only when that check holds.
 */
package pro;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Purchases;

import app.shared.MultiDelegate;
import app.storage.PreferenceStore;

/**
 * The Pro purchase helper of the home screen: it keeps the preferences holding "is_prime_user" and
 * fetches the current offerings when built (answered at once on the main thread). The offerings
 * callback stores them here and reports a failed fetch through callback.n(false).
 */
public class ProPurchaseHelper {
    /**
     * Receives the result of the offerings fetch; false means it failed.
     */
    public interface Callback {
        void n(boolean busy);
    }

    /**
     * The entitlement key that isPro looks up.
     */
    public static final String ENTITLEMENT = "pro";
    /** Any MultiDelegate kind without its own role; the offerings role goes by the target's type. */
    public static final int OFFERINGS_KIND = 30;

    public final Activity activity;
    public Context context;
    public PreferenceStore store;
    public Offerings offerings;
    public Callback callback;

    public ProPurchaseHelper(Activity activity) {
        this.activity = activity;
        this.context = activity;
        this.store = new PreferenceStore(activity);
        // The default callback shows something only when the fetch fails.
        this.callback = busy -> {
            if (!busy) Toast.makeText(context, "Failed to get data", Toast.LENGTH_SHORT).show();
        };
        // The fetch result arrives on a MultiDelegate whose target is this helper.
        Purchases.getSharedInstance().getOfferings(new MultiDelegate(OFFERINGS_KIND, this));
    }

    public static boolean isPro(CustomerInfo info) {
        // Missing info or missing entitlements count as not Pro.
        if (info == null || info.getEntitlements() == null) return false;
        EntitlementInfo entitlement = info.getEntitlements().get(ENTITLEMENT);
        return entitlement != null && entitlement.isActive();
    }

    /** Stores the Pro flag when info carries the active entitlement; returns whether it did. */
    public boolean storePro(CustomerInfo info) {
        if (!isPro(info)) return false;
        // Only ever writes true; nothing here clears the flag.
        store.editor.putBoolean("is_prime_user", true).apply();
        return true;
    }
}
