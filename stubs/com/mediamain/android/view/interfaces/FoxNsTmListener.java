// Stand-in: FoxSDK ads.
package com.mediamain.android.view.interfaces;

import com.mediamain.android.view.bean.MessageData;

public interface FoxNsTmListener {
    void onReceiveAd(String result);
    void onFailedToReceiveAd(int code, String message);
    void onAdActivityClose(String data);
    void onAdMessage(MessageData messageData);
}
