// Plain stand-in for the Google Mobile Ads flag registry: every flag is off.
package n2;

public class s_2 {
    public static final s_2 d = new s_2();
    public final s_2 c = this;

    public Object a(com.google.android.gms.internal.ads.V7_2 flag) {
        return Boolean.FALSE;
    }
}
