package com.applovin.sdk;

/** Stand-in for the AppLovin SDK. */
public interface AppLovinAd {
}
