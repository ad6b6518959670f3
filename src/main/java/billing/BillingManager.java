package billing;

/**
 * Root of the Pro purchase helper chain: pro.ProPurchaseHelper is-a BillingManager (through
 * app.billing.OfferingsHelper), so a restore callback can be handed the helper under this name.
 */
public class BillingManager {
    public BillingManager() {
    }
}
