// Plain stand-in for a Google Mobile Ads internal: compile-only.
package c2;

public class j {
    public D d = new D();

    public static class D {
        public void a(W1.j item, int position, boolean flag) {
        }
    }
}
