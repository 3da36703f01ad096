/*
 * loadAd succeeds at once and show only logs; Google Mobile Ads loads asynchronously.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Google Mobile Ads SDK: a load fills at once; show logs the ad unit id. */
public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Log.i("AdMob", "interstitial shown: " + adUnitId);
    }
}
