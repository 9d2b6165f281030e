/*
 * The React Native host screen; it adds nothing to ReactActivity.
 */
package com.raldalia;

import com.facebook.react.ReactActivity;

public class MainActivity extends ReactActivity {
}
