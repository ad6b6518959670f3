// Plain stand-in for a Facebook Audience Network internal: type only.
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFallback {
}
