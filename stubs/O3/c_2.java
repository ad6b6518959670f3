// Plain stand-in for Play Core's DI provider interface.
package O3;

public interface c_2 {
    Object a();
}
