package com.applovin.sdk;

/** Stand-in for the AppLovin SDK. */
public class AppLovinAdSize {
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();
}
