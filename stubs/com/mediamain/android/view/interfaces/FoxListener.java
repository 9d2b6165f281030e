// Stand-in: FoxSDK ads.
package com.mediamain.android.view.interfaces;

import com.mediamain.android.view.bean.MessageData;

public interface FoxListener {
    void onReceiveAd();
    void onFailedToReceiveAd(int code, String message);
    void onLoadFailed();
    void onCloseClick();
    void onAdClick();
    void onAdExposure();
    void onAdActivityClose(String data);
    void onAdMessage(MessageData messageData);
}
