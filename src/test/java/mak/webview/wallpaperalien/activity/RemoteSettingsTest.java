/*
 * Checks how the splash copies a JSON reply into Pengaturan's static fields. startServer makes one
 * MockWebServer act as both the HTTPS proxy and the origin, so fetch queues two replies: one that
 * accepts the tunnel and starts TLS, then the one the splash's request reads. KEYS holds the JSON
 * keys in the same order in which settings() reads the matching fields, so values(element) and
 * settings() compare position by position. Each test builds a fresh splash and watches its loading
 * dialog through ShadowDialog.
 */
package mak.webview.wallpaperalien.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import mak.webview.wallpaperalien.activity.config.Pengaturan;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The splash's fetch of URL_DATA, answered by a local HTTPS server behind the JVM's proxy settings. */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingsTest {
    /**
     * Order matters: entry i pairs with item i of settings(), e.g. index 2 "appid" with PUBID and
     * index 10 "version_app" with VERSI_JSON, so a new key needs its field at the same place
     * there.
     */
    private static final String[] KEYS = {"status", "link", "appid", "admobappid", "interid", "bannerid",
            "inter_splash", "pengaturan_iklan", "deskripsi_update", "link_update", "version_app", "fan_inter",
            "fan_banner", "interval", "startappid", "url_webview",
            "hpk_admob1", "hpk_admob2", "hpk_admob3", "hpk_admob4", "hpk_admob5"};

    private final MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        // The certificate names only data-host.example, so the TLS handshake passes the hostname
        // check only for a URL with that host.
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("data-host.example").build();
        // The second argument marks the server as a tunnelling proxy: it answers a plain CONNECT
        // first and starts TLS only at the response marked UPGRADE_TO_SSL_AT_END.
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), true);
        server.start();
        // From here on, every HttpsURLConnection in this JVM trusts only this certificate.
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).build().sslSocketFactory());
        // With these properties set, HTTPS connections go to the local server as proxy, whatever
        // host the URL names.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.getPort()));
        // Pengaturan's fields are static and noRequestWithAdsOffOrWithoutNetwork sets this to "0",
        // with which the splash sends nothing.
        Pengaturan.ON_OFF_IKLAN = "1";
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        server.shutdown();
    }

    @Test
    public void lastElementOfIklanIsCopiedIntoPengaturan() throws Exception {
        // Two elements, a then b: the expected values are those of the second, so the splash keeps
        // the last element of the Iklan array.
        JSONObject second = element("b", 7);
        fetch(new MockResponse().setBody(new JSONObject().put("Iklan",
                new JSONArray().put(element("a", 5)).put(second)).toString()));
        assertEquals(values(second), settings());
    }

    @Test
    public void missingKeyStopsCopyingAtThatField() throws Exception {
        JSONObject element = element("c", 9);
        // "version_app" is index 10 of KEYS, so the first ten fields take this element's values
        // while fields 10 onward keep what settings() read before the fetch: copying ends at the
        // first key the element lacks.
        element.remove("version_app");
        List<String> expected = new ArrayList<>(values(element).subList(0, 10));
        expected.addAll(settings().subList(10, KEYS.length));
        fetch(new MockResponse().setBody(new JSONObject().put("Iklan", new JSONArray().put(element)).toString()));
        assertEquals(expected, settings());
    }

    @Test
    public void errorStatusKeepsEverySetting() throws Exception {
        List<String> before = settings();
        // A 500 reply must leave all 21 fields exactly as the snapshot taken before it.
        fetch(new MockResponse().setResponseCode(500));
        assertEquals(before, settings());
    }

    @Test
    public void unansweredFetchClosesItsDialogWhenTheSplashEnds() {
        // Only the tunnel reply is queued, so the splash's request itself gets no answer; its
        // dialog must still be closed once the splash is destroyed.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END));
        ActivityController<SplahsActivity> splash = Robolectric.buildActivity(SplahsActivity.class).setup();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        splash.pause().stop().destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noRequestWithAdsOffOrWithoutNetwork() {
        Pengaturan.ON_OFF_IKLAN = "0";
        Robolectric.buildActivity(SplahsActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());

        Pengaturan.ON_OFF_IKLAN = "1";
        // No active network is the second case in which the splash skips the fetch; the request
        // count of 0 covers both launches.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SplahsActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, server.getRequestCount());
    }

    /** Creates the splash, whose fetch the server answers with the reply, and waits until the dialog is dismissed. */
    private void fetch(MockResponse reply) throws Exception {
        // Answers the CONNECT that the proxy properties make the connection send, then switches
        // that socket to TLS for the real request.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END));
        server.enqueue(reply);
        Robolectric.buildActivity(SplahsActivity.class).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The reply travels over a real socket in real time, so each round sleeps 100 ms and then
        // runs what was posted to the main looper; after 100 rounds, about 10 s, the assertion
        // below fails.
        for (int i = 0; i < 100 && loading.isShowing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(loading.isShowing());
    }

    /**
     * Each key maps to itself plus "-" plus the tag, e.g. element("b", 7) gives "status" →
     * "status-b"; version_app and interval then become the number 7, matching the String.valueOf
     * form settings() uses for VERSI_JSON and INTERVAL.
     */
    private static JSONObject element(String tag, int number) throws Exception {
        JSONObject element = new JSONObject();
        for (String key : KEYS) {
            element.put(key, key + "-" + tag);
        }
        return element.put("version_app", number).put("interval", number);
    }

    /**
     * optString turns numbers into their text, e.g. 9 into "9", so numeric entries compare with
     * settings().
     */
    private static List<String> values(JSONObject element) {
        List<String> values = new ArrayList<>();
        for (String key : KEYS) {
            values.add(element.optString(key));
        }
        return values;
    }

    /**
     * Builds a snapshot of the current values in KEYS order, so a call made before a fetch keeps
     * the old values for comparison.
     */
    private static List<String> settings() {
        return List.of(Pengaturan.STATUS, Pengaturan.LINK, Pengaturan.PUBID, Pengaturan.ADMOBAPPID,
                Pengaturan.ADMOB_INTER, Pengaturan.ADMOB_BANNER, Pengaturan.INTERTITIAL_SPLASH,
                Pengaturan.PENGATURAN_IKLAN, Pengaturan.DESKRIPSI_UPDATE, Pengaturan.LINK_UPDATE,
                String.valueOf(Pengaturan.VERSI_JSON), Pengaturan.FAN_INTER, Pengaturan.FAN_BANNER,
                String.valueOf(Pengaturan.INTERVAL), Pengaturan.STARAPPID, Pengaturan.URL_WEBVIEW,
                Pengaturan.ADMOB_HPK1, Pengaturan.ADMOB_HPK2, Pengaturan.ADMOB_HPK3, Pengaturan.ADMOB_HPK4,
                Pengaturan.ADMOB_HPK5);
    }
}
