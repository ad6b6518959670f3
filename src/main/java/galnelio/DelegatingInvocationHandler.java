package galnelio;

import app.shared.MultiDelegate;

import com.facebook.ads.internal.dynamicloading.g_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Invocation handler with two modes: kind 0 forwards every call to a {@link MultiDelegate} by reflection,
 * any other kind records the invoked method (except {@code toString}) on a {@link g_2}.
 */
public final class DelegatingInvocationHandler implements InvocationHandler {

    public final int kind;
    public final Object target;

    public DelegatingInvocationHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Kind 0 expects the target to be a MultiDelegate; any other kind expects a g_2. The wrong
        // target type throws ClassCastException.
        switch (kind) {
            case 0: {
                MultiDelegate multiDelegate = (MultiDelegate) target;
                Class thisClass = MultiDelegate.class;
                // The loader that defined MultiDelegate decides which copy of the interface class
                // the call is resolved against.
                ClassLoader applicationClassLoader = thisClass.getClassLoader();

                try {
                    // Resolve the method's declaring class again through the application class loader.
                    Class<?> actualClass = Class.forName(
                            method.getDeclaringClass().getName(),
                            true,
                            applicationClassLoader
                    );

                    // find the matching method in that class
                    Class[] parameterTypes = method.getParameterTypes();
                    // getDeclaredMethod finds only methods declared directly on that class, not
                    // inherited ones. A missing method ends in the RuntimeException below.
                    Method targetMethod = actualClass.getDeclaredMethod(method.getName(), parameterTypes);
                    // invoke the method and return whatever the target returns.
                    return targetMethod.invoke(multiDelegate, args);
                } catch (InvocationTargetException e) {
                    // Rethrows the target's own exception, so the proxy's caller sees the original
                    // failure rather than the reflection wrapper.
                    throw e.getTargetException();
                } catch (ReflectiveOperationException e) {
                    // Any other reflective failure, such as a missing class, method or access, is
                    // wrapped as unchecked.
                    throw new RuntimeException("Reflection failed for method " + method, e);
                }
            }
            default:
                // A toString call leaves the previously recorded method in place.
                if (!"toString".equals(method.getName())) {
                    ((g_2) target).a = method;
                }
                // Recording mode always returns null. A proxied method with a primitive return
                // type would therefore throw NullPointerException at the proxy.
                return null;
        }
    }
}
