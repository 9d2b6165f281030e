/*
 * Holds one notification body in a static slot that native code fills and JS reads, under the
 * module name UMPush.
 */
package com.syverio.rn.modules.umpush;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;

/**
 * Hands JS the message of the last tapped notification, as PushHelper's click handler stored it.
 */
@ReactModule(name = PushModule.NAME)
public class PushModule extends ReactContextBaseJavaModule {

    public static final String NAME = "UMPush";
    /**
     * The field is static, so every PushModule instance sees the same value, including one set
     * before the module was built; it is null until first set.
     */
    private static WritableMap appUnNetBody;

    public PushModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    public static void setAppUnNetBody(WritableMap body) {
        appUnNetBody = body;
    }

    @ReactMethod
    public void getAppUnNetBody(Promise promise) {
        // Resolves with the stored map, or with null, without clearing it, so repeated calls
        // return the same body until the next setAppUnNetBody.
        promise.resolve(appUnNetBody);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
