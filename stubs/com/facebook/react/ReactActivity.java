// Stand-in: React Native, the JS host.
package com.facebook.react;

import android.app.Activity;

public class ReactActivity extends Activity {
}
