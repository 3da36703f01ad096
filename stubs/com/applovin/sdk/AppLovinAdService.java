/*
 * loadNextAd calls adReceived at once and never failedToReceiveAd, unlike AppLovin's network load.
 */
package com.applovin.sdk;

/** Stand-in for the AppLovin SDK: a load hands the listener an ad at once. */
public class AppLovinAdService {

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        listener.adReceived(new AppLovinAd() {
        });
    }
}
