package androidx.appcompat.app;

import android.app.Activity;

/** Stand-in for AndroidX AppCompat, which no reachable registry serves: a plain Activity. */
public class AppCompatActivity extends Activity {
}
