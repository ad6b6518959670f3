// Plain stand-in for a UMP internal (provider interface): compile-only.
package W2;

public interface T_2 {
    Object a();
}
