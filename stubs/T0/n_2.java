// Plain stand-in for an androidx.webkit feature flag: the feature is never supported.
package T0;

public class n_2 {
    public static final n_2 a = new n_2();

    public boolean b() {
        return false;
    }
}
