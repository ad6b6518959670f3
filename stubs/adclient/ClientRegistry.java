// Plain stand-in for an ads SDK internal (client registry): compile-only.
package adclient;

public final class ClientRegistry {
    public static Object utilities;
}
