// Plain stand-in for the AppLovin SDK initialisation configuration and its builder.
package com.applovin.sdk;

public class AppLovinSdkInitializationConfiguration {
    public final String sdkKey;
    public final String mediationProvider;

    private AppLovinSdkInitializationConfiguration(Builder b) {
        this.sdkKey = b.sdkKey;
        this.mediationProvider = b.mediationProvider;
    }

    public static Builder builder(String sdkKey) {
        return new Builder(sdkKey);
    }

    public static class Builder {
        private final String sdkKey;
        private String mediationProvider;

        Builder(String sdkKey) {
            this.sdkKey = sdkKey;
        }

        public Builder setMediationProvider(String provider) {
            this.mediationProvider = provider;
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration(this);
        }
    }
}
