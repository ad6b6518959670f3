// Plain stand-in for the Google Mobile Ads InterstitialAdLoadCallback: b = failed, d = loaded (an s2.a_2).
package j2;

public abstract class a_2 extends h2.q_2 {
    public a_2() {
    }

    public abstract void b(h2.k error);

    public abstract void d(Object ad);
}
