// Plain stand-in for the AppLovin SDK configuration handed to the init listener: type only.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
