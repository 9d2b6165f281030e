/*
 * Reads manifest meta-data for native code and returns each value it finds as a string.
 */
package com.syverio.inshare.hs_rn_utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class Hs_RnUtil {

    /**
     * The application's meta-data value under name, as text (numbers too); "" when it is absent.
     */
    public static String getMeta(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data, so it is checked before
            // get is called.
            Object value = info.metaData == null ? null : info.metaData.get(name);
            // String.valueOf turns a numeric entry into text, so the integer 10001 comes back as
            // "10001".
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
