/*
 * Runs the app from its launcher entry with no assertions. The package manager's launch intent
 * picks the splash, the main looper then advances six seconds of virtual time, and the activity
 * the splash started is built from its own intent so its class and WebView URL can be printed.
 */
package mak.webview.wallpaperalien;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part under Robolectric, run by the README's start command (no test): launches the app
 * as a launcher would, lets the splash's 6 s pass and prints the screen opened after it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        // Sends android.util.Log output to stdout, so the ad classes' log lines appear beside the
        // printed result.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the activity the manifest marks as launcher; create reads its component, so a
        // missing launcher entry fails there.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = create(launch);
        // Runs the delayed tasks due within six seconds; the splash's timer must fire here or
        // getNextStartedActivity gives null.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Activity opened = create(shadowOf(splash).getNextStartedActivity());
        WebView webView = opened.findViewById(R.id.webview);
        System.out.println("Opened after the splash: " + opened.getClass().getName());
        System.out.println("URL loaded: " + shadowOf(webView).getLastLoadedUrl());
    }

    private static Activity create(Intent intent) throws ClassNotFoundException {
        // Loads whatever class the intent's component names; asSubclass throws ClassCastException
        // if it is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, postCreate, resume and visible, so onCreate has already
        // loaded the URL on return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
