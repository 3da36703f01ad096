/*
 * init only keeps the app id, unlike StartApp's SDK setup.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;

/** Stand-in for the StartApp SDK: init keeps the app id for StartAppAd. */
public class StartAppSDK {
    static String appId;

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        StartAppSDK.appId = appId;
    }
}
