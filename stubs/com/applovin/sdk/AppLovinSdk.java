/*
 * getInstance ignores the context here; AppLovin uses it to set up its SDK.
 */
package com.applovin.sdk;

import android.content.Context;

/** Stand-in for the AppLovin SDK: one instance with one ad service. */
public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();
    private final AppLovinAdService adService = new AppLovinAdService();

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
