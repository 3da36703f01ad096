/*
 * loadAd fills synchronously, never calling onError, and show only logs; Audience Network loads
 * over the network.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Audience Network SDK: a load fills at once; show logs the placement id. */
public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
        listener.onAdLoaded(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Log.i("FAN", "interstitial shown: " + placementId);
        listener.onInterstitialDisplayed(this);
    }
}
