/*
 * A static pass-through that hands the context to AudienceNetworkAds.initialize and keeps no state
 * of its own, so calling it does only what that SDK call does.
 */
package mak.webview.wallpaperalien.activity.config;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Initialises the Audience Network SDK before the splash creates its FAN interstitial.
 */
public class AudienceNetworkInitializeHelper {

    public static void initialize(Context context) {
        AudienceNetworkAds.initialize(context);
    }
}
