package com.facebook.ads.internal.dynamicloading;

import galnelio.DelegatingInvocationHandler;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Creates proxies that record the last method invoked on them in {@link #a}.
 */
public final class g_2 {

  /**
   * Holds the last method invoked on a proxy from this instance. It is null until the first call.
   */
  public Method a;
  /**
   * Kind 1 selects recording mode, with this instance as the target.
   */
  public final DelegatingInvocationHandler b = new DelegatingInvocationHandler(1, this);

  /**
   * Creates a proxy object of a given interface whose calls are recorded by this instance.
   * <p>
   * The proxy is allowed to be cast to the given class.
   *
   * @param c the interface that the proxy object should implement
   * @return A proxy object implementing the interface
   */
  public final Object a(Class c) {
    // c must be an interface visible from DynamicLoaderFallback's class loader, otherwise
    // newProxyInstance throws IllegalArgumentException.
    return c.cast(Proxy.newProxyInstance(
        DynamicLoaderFallback.class.getClassLoader(),
        new Class[]{c},
        b
    ));
  }

}
