// Stand-in: FoxSDK ads.
// Logs each load as the service would receive it.
package com.mediamain.android.view;

import android.app.Activity;
import android.util.Log;

import com.mediamain.android.view.base.FoxSDK;
import com.mediamain.android.view.interfaces.FoxListener;

public class FoxTbScreen {
    private FoxListener adListener;

    public FoxTbScreen(Activity activity) {
    }

    public void setAdListener(FoxListener listener) {
        adListener = listener;
    }

    public FoxListener getAdListener() {
        return adListener;
    }

    public void loadAd(int slotId) {
        loadAd(slotId, null);
    }

    public void loadAd(int slotId, String userId) {
        Log.i("FoxTbScreen", "loadAd slotId=" + slotId + " userId=" + userId);
        if (!FoxSDK.isInit()) {
            adListener.onFailedToReceiveAd(FoxSDK.NOT_INIT, FoxSDK.NOT_INIT_MESSAGE);
            return;
        }
        adListener.onReceiveAd();
        adListener.onAdExposure();
    }

    public void destroy() {
        adListener = null;
    }
}
