/*
 * Inflates activity_main and loads Pengaturan.URL_WEBVIEW into its WebView, reading that static
 * value once, when this screen is created.
 */
package mak.webview.wallpaperalien.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import mak.webview.wallpaperalien.R;
import mak.webview.wallpaperalien.activity.config.Pengaturan;

/**
 * Main screen opened by the splash: one WebView showing Pengaturan.URL_WEBVIEW.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        WebView webView = findViewById(R.id.webview);
        // The WebView keeps its default settings, so JavaScript stays off, and a change to
        // URL_WEBVIEW made after this point is not shown until the activity is created again.
        webView.loadUrl(Pengaturan.URL_WEBVIEW);
    }
}
