// Plain stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil: wraps a handler as a proxy.
package c8;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class b_2 {
    public static Object c(Class<?> cls, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(cls.getClassLoader(), new Class<?>[] {cls}, handler);
    }
}
