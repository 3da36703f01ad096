/*
 * Holds static, mutable ad and app settings read across the app. The defaults here are replaced at
 * runtime by SplahsActivity when its JSON fetch succeeds. Only URL_DATA is final, so every other
 * field can be reassigned from any class, and all of them return to these defaults when the
 * process restarts.
 */
package mak.webview.wallpaperalien.activity.config;

import mak.webview.wallpaperalien.BuildConfig;

public class Pengaturan {
    public static String ULR_FROM_FOLDER_ASSET = "file:///android_asset/index.html";
    /**
     * JSON source fetched by SplahsActivity, whose "Iklan" array supplies most of the fields
     * below.
     */
    public final static String URL_DATA = "https://data-host.example/houseplandesignnew.json";
    public static String STATUS = "0";
    public static String LINK = "https://play.google.com/store/apps/details?id=com.example.sampleapp";
    public static String PUBID = "YOUR_PUB_ID";
    public static String ADMOBAPPID = "YOUR_ADMOB_APP_ID";
    public static String ADMOB_INTER = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static String ADMOB_BANNER = "YOUR_ADMOB_BANNER_ID";
    public static String INTERTITIAL_SPLASH = "1";
    /**
     * Chooses the interstitial network in SplahsActivity. It is compared as a string, so only
     * exactly "1" to "4" have any effect.
     */
    public static String PENGATURAN_IKLAN = "1";

    public static String DESKRIPSI_UPDATE="Ini mah hanya contoh saja update aplikasi via json, anu diubah nyaeta penambahan foto pengembang aplikasi plus TTD na";
    public static String LINK_UPDATE = "https://www.google.com/";
    public static String DATA_WEBVIEW = "0";
    public static int VERSI_JSON = 1;
    /**
     * Set from the build's version code when the class loads. The JSON never overwrites it, unlike
     * VERSI_JSON.
     */
    public static int VERSI_APP = BuildConfig.VERSION_CODE;
    public static String ON_OFF_IKLAN = "1"; //ini kalo aktif 1, kalo 0 gak aktif
    public static String FAN_INTER = "YOUR_FAN_INTERSTITIAL_ID";
    public static String FAN_BANNER = "YOUR_PLACEMENT_ID";
    public static String STARAPPID = "YOUR_STARTAPP_ID";
    public static String URL_WEBVIEW = "https://www.google.com/";
    public static String URL_GDPR = "https://www.your.com/privacyurl";
    public static boolean TESTMODE_FAN = false;
    public static  int COUNTER = 0 ;
    public static int INTERVAL =2;

    //HPK
    public static String ADMOB_HPK1 = "";
    /**
     * Like ADMOB_HPK1, these keywords go into every AdMob request that SplahsActivity builds. They
     * stay empty strings until the JSON fills hpk_admob1 to hpk_admob5.
     */
    public static String ADMOB_HPK2 = "";
    public static String ADMOB_HPK3 = "";
    public static String ADMOB_HPK4 = "";
    public static String ADMOB_HPK5 = "";
    //1 = admob, 2 = applovin, 3 = fan, 4 = startapp


}
