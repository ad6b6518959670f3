// Plain stand-in for Play Billing's ProductDetailsParams: keeps the builder it was made from.
package billing;

public class ProductDetailsParams {
    public final Object builder;

    public ProductDetailsParams(Object builder) {
        this.builder = builder;
    }
}
