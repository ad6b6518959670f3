// Plain stand-in for the Google Mobile Ads AdListener: b = failed to load, e = loaded.
package h2;

public class c_2 {
    public c_2() {
    }

    public void b(k error) {
    }

    public void e() {
    }
}
