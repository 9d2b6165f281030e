// Stand-in: React Native, the JS host.
package com.facebook.react.bridge;

import android.app.Activity;

public abstract class ReactContextBaseJavaModule implements NativeModule {
    private final ReactApplicationContext reactContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    public Activity getCurrentActivity() {
        return reactContext.getCurrentActivity();
    }

    public void onCatalystInstanceDestroy() {
    }
}
