// Stand-in: FoxSDK ads.
package com.mediamain.android.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class FoxBaseOAUtils {
    public static String getOAID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("fox_oaid", Context.MODE_PRIVATE);
        String oaid = prefs.getString("oaid", null);
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
            prefs.edit().putString("oaid", oaid).apply();
        }
        return oaid;
    }
}
