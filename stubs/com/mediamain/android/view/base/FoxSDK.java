// Stand-in: FoxSDK ads.
package com.mediamain.android.view.base;

import android.app.Application;

public class FoxSDK {
    public static final int NOT_INIT = 1001;
    public static final String NOT_INIT_MESSAGE = "FoxSDK is not initialised";
    private static String appId;
    private static String appKey;

    public static void init(Application application, String id, String key) {
        appId = id;
        appKey = key;
    }

    public static boolean isInit() {
        return appId != null && appKey != null;
    }
}
