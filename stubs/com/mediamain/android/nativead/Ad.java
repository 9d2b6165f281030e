// Stand-in: FoxSDK ads.
package com.mediamain.android.nativead;

import android.app.Activity;
import android.view.ViewGroup;

import com.mediamain.android.view.base.FoxSDK;

public class Ad {
    private AdCallBack adCallBack;

    public Ad(String appId, String appKey, String slotId, String userId) {
    }

    public void init(Activity activity, ViewGroup container, int type, AdCallBack callBack) {
        adCallBack = callBack;
    }

    public void loadAd(Activity activity, boolean preload) {
        if (FoxSDK.isInit()) {
            adCallBack.onReceiveAd();
        } else {
            adCallBack.onFailedToReceiveAd(FoxSDK.NOT_INIT, FoxSDK.NOT_INIT_MESSAGE);
        }
    }

    public AdCallBack getAdCallBack() {
        return adCallBack;
    }

    public void destroy() {
        adCallBack = null;
    }
}
