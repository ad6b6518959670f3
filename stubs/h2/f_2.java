// Plain stand-in for the Google Mobile Ads AdRequest wrapper.
package h2;

public class f_2 {
    public Object a;
}
