// Plain stand-in for the Google Mobile Ads AdRequest.
package n2;

public class F0_2 {
    public final E0_2 builder;

    public F0_2(E0_2 builder) {
        this.builder = builder;
    }
}
