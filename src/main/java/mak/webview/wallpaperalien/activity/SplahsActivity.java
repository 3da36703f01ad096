/*
 * Shows the splash layout for six seconds while preparing interstitial ads from several networks,
 * then opens MainActivity and shows one of those ads. onCreate first starts an optional fetch of
 * remote ad settings into Pengaturan. It then builds and loads the Audience Network, AdMob and
 * AppLovin interstitials and starts the countdown. The ad objects and the last received AppLovin
 * ad sit in public static fields, so iklansplash needs no instance and can still run after this
 * activity has finished. Pengaturan.PENGATURAN_IKLAN picks the network that iklansplash shows, and
 * "4" is handled separately through StartApp.
 */
package mak.webview.wallpaperalien.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import mak.webview.wallpaperalien.R;
import mak.webview.wallpaperalien.activity.config.AudienceNetworkInitializeHelper;
import mak.webview.wallpaperalien.activity.config.Pengaturan;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplahsActivity extends AppCompatActivity {

    /**
     * Static so that iklansplash can reach these ads without an instance, even after this activity
     * has finished.
     */
    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    public static InterstitialAd interstitialAdfb;
    public static AppLovinInterstitialAdDialog interstitialAdlovin;
    /**
     * Set by the AppLovin load listener when an ad arrives. It stays null until some load
     * succeeds, and while null iklansplash skips the AppLovin case.
     */
    public static AppLovinAd loadedAd;

    /**
     * Kept so that onDestroy can cancel the countdown.
     */
    private CountDownTimer timer;
    /**
     * Stays null unless loadUrlData ran, which is why onDestroy checks it.
     */
    private ProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AudienceNetworkInitializeHelper.initialize(this);
        // TESTMODE_FAN is false in Pengaturan, so Audience Network runs outside test mode unless
        // that flag is changed.
        AdSettings.setTestMode(Pengaturan.TESTMODE_FAN);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        setContentView(R.layout.splash);
        // The fetch runs only when ads are switched on ("1") and a network is connected. Its
        // answer arrives only after onCreate returns, so the ad objects built below use the
        // Pengaturan values present now, not the fetched ones.
        if (Pengaturan.ON_OFF_IKLAN.equals("1") && checkConnectivity()) {
            loadUrlData();
        }

        // Checked before any fetch can answer, so StartApp is set up according to the built-in
        // value. onFinish checks the value again later.
        if (Pengaturan.PENGATURAN_IKLAN.equals("4")) {
            StartAppSDK.init(this, Pengaturan.STARAPPID, true);
            StartAppAd.disableSplash(); // desable splash on load activity
        }

        // Created and loaded whatever PENGATURAN_IKLAN holds, using the placement id current at
        // this point.
        interstitialAdfb = new InterstitialAd(SplahsActivity.this, Pengaturan.FAN_INTER);

// Set listeners for the Interstitial Ad
        interstitialAdfb.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) { }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });


        // Load the interstitial ad
        interstitialAdfb.loadAd();

        // Initialization is not awaited, and the AdMob load below starts right away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Loaded with ADMOB_INTER and the five keywords as they stand now. By default those
        // keywords are empty strings.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(SplahsActivity.this);
        mInterstitialAd.setAdUnitId(Pengaturan.ADMOB_INTER);
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .addKeyword(Pengaturan.ADMOB_HPK1)
                .addKeyword(Pengaturan.ADMOB_HPK2)
                .addKeyword(Pengaturan.ADMOB_HPK3)
                .addKeyword(Pengaturan.ADMOB_HPK4)
                .addKeyword(Pengaturan.ADMOB_HPK5)
                .build());

        // Asks the AppLovin ad service for one interstitial. The result only lands in loadedAd,
        // which iklansplash renders later.
        AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                loadedAd = ad;
            }


            // A failed load leaves loadedAd as it was, which is null unless an earlier load stored
            // an ad.
            @Override
            public void failedToReceiveAd(int errorCode) {

            }
        });

        interstitialAdlovin = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), SplahsActivity.this);


        // Runs six seconds in total. The one-second ticks do nothing, so only onFinish matters.
        timer = new CountDownTimer(6000, 1000) {
            public void onTick(long millisUntilFinished) {


            }

            // MainActivity is requested and this activity finished before the ad call. The ad call
            // works only through static fields, so finishing first does not take the ad objects
            // with it.
            public void onFinish() {

                Intent intent = new Intent(getBaseContext(), MainActivity.class);
                startActivity(intent);
                finish();
                iklansplash();
                // StartApp is shown only for "4", matching the init that onCreate does only for
                // that value.
                if (Pengaturan.PENGATURAN_IKLAN.equals("4")) {
                    StartAppAd.showAd(SplahsActivity.this);
                }
            }

        }.start();


    }

    /** Leaving the splash before the 6 seconds are up opens nothing, and a fetch still running loses its dialog. */
    @Override
    protected void onDestroy() {
        timer.cancel();
        if (loading != null) {
            loading.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Shows the interstitial of "1" admob, "2" applovin or "3" fan. Any other value, including "4",
     * shows nothing.
     */
    public static void iklansplash() {
        // Matching is exact and case-sensitive, so a fetched value such as "01" or "1 " shows
        // nothing.
        switch (Pengaturan.PENGATURAN_IKLAN) {
            case "1": //admob
                // The ad is shown only if it has already loaded. Both branches then start a new
                // load, so a later call can find an ad ready.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.loadAd(new AdRequest.Builder()
                            .addKeyword(Pengaturan.ADMOB_HPK1)
                            .addKeyword(Pengaturan.ADMOB_HPK2)
                            .addKeyword(Pengaturan.ADMOB_HPK3)
                            .addKeyword(Pengaturan.ADMOB_HPK4)
                            .addKeyword(Pengaturan.ADMOB_HPK5)
                            .build());
                } else {
                    mInterstitialAd.loadAd(new AdRequest.Builder()
                            .addKeyword(Pengaturan.ADMOB_HPK1)
                            .addKeyword(Pengaturan.ADMOB_HPK2)
                            .addKeyword(Pengaturan.ADMOB_HPK3)
                            .addKeyword(Pengaturan.ADMOB_HPK4)
                            .addKeyword(Pengaturan.ADMOB_HPK5)
                            .build());
                }
                break;
            // Renders whatever ad the AppLovin listener last stored in loadedAd, if any.
            case "2": //applovin
                if (loadedAd != null) {
                    interstitialAdlovin.showAndRender(loadedAd);
                }
                break;
            // Works like the AdMob case: it shows the ad when one is loaded and always starts the
            // next load.
            case "3": //fan
                if (interstitialAdfb != null && interstitialAdfb.isAdLoaded()) {
                    interstitialAdfb.show();
                    interstitialAdfb.loadAd();
                } else {
                    interstitialAdfb.loadAd();
                }
                break;
        }
    }

    /**
     * Copies the first-level fields of each "Iklan" element into Pengaturan. A progress dialog is
     * shown until the request succeeds or fails, or the splash is destroyed.
     */
    private void loadUrlData() {


        loading = new ProgressDialog(SplahsActivity.this);
        loading.setMessage("Loading...");
        loading.show();

        StringRequest stringRequest = new StringRequest(Request.Method.GET, Pengaturan.URL_DATA,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The dialog is dismissed before parsing, so it closes even when parsing
                        // throws.
                        loading.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // If "Iklan" is missing or is not an array, this throws and the catch
                            // leaves Pengaturan untouched.
                            JSONArray jsonArray = jsonObject.getJSONArray("Iklan");

                            // Every element writes the same fields, so with two elements the
                            // second one's values remain. An empty array changes nothing.
                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject data = jsonArray.getJSONObject(i);
                                // A missing key throws at that line and stops the copy, so later
                                // fields in this list keep their old values while earlier ones are
                                // already replaced.
                                Pengaturan.STATUS = data.getString("status");
                                Pengaturan.LINK = data.getString("link");
                                Pengaturan.PUBID = data.getString("appid");
                                Pengaturan.ADMOBAPPID = data.getString("admobappid");
                                Pengaturan.ADMOB_INTER = data.getString("interid");
                                Pengaturan.ADMOB_BANNER = data.getString("bannerid");
                                Pengaturan.INTERTITIAL_SPLASH = data.getString("inter_splash");
                                Pengaturan.PENGATURAN_IKLAN = data.getString("pengaturan_iklan");
                                Pengaturan.DESKRIPSI_UPDATE = data.getString("deskripsi_update");
                                Pengaturan.LINK_UPDATE = data.getString("link_update");
                                Pengaturan.VERSI_JSON = data.getInt("version_app");
                                Pengaturan.FAN_INTER = data.getString("fan_inter");
                                Pengaturan.FAN_BANNER = data.getString("fan_banner");
                                Pengaturan.INTERVAL = data.getInt("interval");
                                Pengaturan.STARAPPID = data.getString("startappid");
                                Pengaturan.URL_WEBVIEW = data.getString("url_webview");
                                Pengaturan.ADMOB_HPK1 = data.getString("hpk_admob1");
                                Pengaturan.ADMOB_HPK2 = data.getString("hpk_admob2");
                                Pengaturan.ADMOB_HPK3 = data.getString("hpk_admob3");
                                Pengaturan.ADMOB_HPK4 = data.getString("hpk_admob4");
                                Pengaturan.ADMOB_HPK5 = data.getString("hpk_admob5");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP error only the dialog closes, and Pengaturan keeps its
                // current values.
                loading.dismiss();
            }
        });
        // A new request queue is made for each call. Volley runs the request off the main thread
        // and delivers both listeners back on it.
        Volley.newRequestQueue(this).add(stringRequest);
    }

    /**
     * Returns false when there is no active network, or when that network is not both connected
     * and available. Otherwise it returns true.
     */
    private boolean checkConnectivity() {
        boolean enabled = true;
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if ((info == null || !info.isConnected() || !info.isAvailable())) {
            enabled = false;

        }
        return enabled;
    }
}
