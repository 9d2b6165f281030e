// Stand-in: FoxSDK ads.
package com.mediamain.android.nativead;

public interface AdCallBack {
    void onReceiveAd();
    void onFailedToReceiveAd(int code, String message);
    void onActivityClose();
    void onActivityShow();
    void onRewardClose();
    void onRewardShow();
    void onPrizeClose();
    void onPrizeShow();
}
