// Plain stand-in for the AppLovin ad size.
package com.applovin.sdk;

public class AppLovinAdSize {
    public static final AppLovinAdSize BANNER = new AppLovinAdSize(320, 50);

    private final int width;
    private final int height;

    public AppLovinAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Only the width has a getter here; AppLovin's class also offers getHeight.
     */
    public int getWidth() {
        return width;
    }
}
