// Stand-in: FoxSDK ads.
package com.mediamain.android.view.holder;

public class FoxNativeAdHelper {
    public static FoxFloatingWebHolder getFoxFloatingWebHolder() {
        return new FoxFloatingWebHolder();
    }
}
