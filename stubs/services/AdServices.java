// Plain stand-in for an ads SDK services singleton: compile-only.
package services;

public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();

    public Object networkUtil;
}
