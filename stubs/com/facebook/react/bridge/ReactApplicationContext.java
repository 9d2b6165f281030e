// Stand-in: React Native, the JS host.
// It follows the resumed activity; the host hands in the JS side's event emitter.
package com.facebook.react.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;

public class ReactApplicationContext extends ContextWrapper {
    private Activity currentActivity;
    private RCTDeviceEventEmitter eventEmitter;

    public ReactApplicationContext(Context context) {
        super(context.getApplicationContext());
        ((Application) getBaseContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            public void onActivityPaused(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }

            public void onActivityCreated(Activity activity, Bundle state) {}
            public void onActivityStarted(Activity activity) {}
            public void onActivityStopped(Activity activity) {}
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            public void onActivityDestroyed(Activity activity) {}
        });
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setEventEmitter(RCTDeviceEventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    /**
     * Casts the one emitter from setEventEmitter to any requested class, or gives null if none was
     * set; React Native instead returns a proxy for the requested JS module.
     */
    public <T> T getJSModule(Class<T> jsModule) {
        return jsModule.cast(eventEmitter);
    }
}
