// Plain stand-in for a Google Mobile Ads internal callback interface.
package e2;

public interface b_2 {
    Object d();
}
