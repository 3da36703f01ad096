/*
 * initialize does nothing here; Audience Network starts its SDK.
 */
package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network SDK: initialisation has nothing to do. */
public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
