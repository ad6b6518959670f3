// Plain stand-in for a Play services internal (parcel helper class): compile-only.
package T2;

public final class b_2 {
    public static Object a;
}
