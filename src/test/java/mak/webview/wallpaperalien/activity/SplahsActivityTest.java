/*
 * Exercises the splash's timed hand-off to MainActivity and its choice of interstitial, with the
 * remote fetch turned off so that the values each test writes into Pengaturan are the ones the
 * splash uses. Advancing the main looper six seconds runs the splash's delayed step. An
 * interstitial counts as shown when its ad class logs a line starting "interstitial shown" under
 * its own tag.
 */
package mak.webview.wallpaperalien.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import mak.webview.wallpaperalien.R;
import mak.webview.wallpaperalien.activity.config.Pengaturan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplahsActivityTest {

    @Before
    public void noRemoteSettings() {
        // With ads off, no fetch replaces the values the tests set with a server's.
        Pengaturan.ON_OFF_IKLAN = "0";
    }

    @Test
    public void splashOpensMainActivityWhichLoadsUrlWebview() {
        // "1" selects the AdMob interstitial, the first row of the cases in
        // splashShowsOnlyTheInterstitialOfTheChosenNetwork.
        Pengaturan.PENGATURAN_IKLAN = "1";
        Pengaturan.URL_WEBVIEW = "https://example.org/page";
        SplahsActivity splash = Robolectric.buildActivity(SplahsActivity.class).setup().get();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Besides starting MainActivity, the splash finishes itself, so back does not return to
        // it.
        assertTrue(splash.isFinishing());
        // Built from the captured intent, as the launch would be, so its onCreate loads the URL
        // set above.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        WebView webView = main.findViewById(R.id.webview);
        assertEquals("https://example.org/page", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void splashLeftBeforeSixSecondsOpensNothing() {
        Pengaturan.PENGATURAN_IKLAN = "1";
        ShadowLog.reset();
        ActivityController<SplahsActivity> splash = Robolectric.buildActivity(SplahsActivity.class).setup();
        // Destroyed before any virtual time passes; the six seconds advanced afterwards must
        // neither start an activity nor show an ad.
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);

        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.startsWith("interstitial shown")));
    }

    @Test
    public void splashShowsOnlyTheInterstitialOfTheChosenNetwork() {
        // The StartApp row expects this id, which the splash passes to StartAppSDK.init, so it is
        // set before the loop.
        Pengaturan.STARAPPID = "startapp-id";
        // Each row pairs a PENGATURAN_IKLAN value with the one tag-and-message line expected; "5"
        // expects no line at all.
        String[][] cases = {
                {"1", "AdMob interstitial shown: admob-unit"},
                {"2", "AppLovin interstitial shown: ad given"},
                {"3", "FAN interstitial shown: fan-placement"},
                {"4", "StartApp interstitial shown: startapp-id"},
                {"5", null}};
        for (String[] c : cases) {
            // Cleared for each row so that logs from earlier rows are not counted.
            ShadowLog.reset();
            Pengaturan.PENGATURAN_IKLAN = c[0];
            Pengaturan.ADMOB_INTER = "admob-unit";
            Pengaturan.FAN_INTER = "fan-placement";
            Robolectric.buildActivity(SplahsActivity.class).setup();
            // The expected lines keep the earlier ids, so the ids must be read when the splash is
            // created, not when the ad shows six seconds later.
            Pengaturan.ADMOB_INTER = "changed later";
            Pengaturan.FAN_INTER = "changed later";
            ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);

            List<String> shown = ShadowLog.getLogs().stream()
                    .filter(log -> log.msg.startsWith("interstitial shown"))
                    .map(log -> log.tag + " " + log.msg)
                    .collect(Collectors.toList());
            // The row's value is the assertion message, so a failure names the case.
            assertEquals(c[0], c[1] == null ? List.of() : List.of(c[1]), shown);
        }
    }
}
