/*
 * Exposes one integer constant in a static array named ids.
 */
package resources;

public abstract class ResourceIds {
    public static final int[] ids = {
        2130969648
    };
}
