/*
 * showAd only logs and disableSplash does nothing, unlike StartApp.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

/** Stand-in for the StartApp SDK: showing logs the app id given to init. */
public class StartAppAd {

    public static void disableSplash() {
    }

    public static void showAd(Context context) {
        Log.i("StartApp", "interstitial shown: " + StartAppSDK.appId);
    }
}
