/*
 * showAndRender only logs in this stub, while AppLovin displays the ad.
 */
package com.applovin.adview;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;

/** Stand-in for the AppLovin SDK: showing logs whether an ad was given. */
public class AppLovinInterstitialAdDialog {

    public void showAndRender(AppLovinAd ad) {
        Log.i("AppLovin", "interstitial shown: " + (ad != null ? "ad given" : "no ad"));
    }
}
