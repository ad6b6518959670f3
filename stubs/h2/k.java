// Plain stand-in for the Google Mobile Ads load error (LoadAdError).
package h2;

public class k {
    public final int a;
    public final String b;
    public final String c;

    public k(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }

    /** The "no fill" error every ad load of these stand-ins ends with. */
    public static k noFill() {
        return new k(3, "No fill.", "com.google.android.gms.ads");
    }

    @Override
    public String toString() {
        return "LoadAdError(" + a + ", " + b + ")";
    }
}
