// Plain stand-in for the Google Mobile Ads native-ad-loaded listener.
package w2;

public interface b_2 {
    void b(com.google.android.gms.internal.ads.ac ad);
}
