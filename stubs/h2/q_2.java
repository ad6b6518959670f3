// Plain stand-in for the Google Mobile Ads FullScreenContentCallback: a = dismissed, c = failed to show, e = shown.
package h2;

public class q_2 {
    public q_2() {
    }

    public void a() {
    }

    public void c() {
    }

    public void e() {
    }
}
