// Stand-in: FoxSDK ads.
package com.mediamain.android.view.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mediamain.android.view.bean.MessageData;

public class FoxFloatingWebHolder {
    private Activity host;
    private String appKey;
    private View floatingView;

    public interface FloatingWebAdLoadListener {
        void onLoadSuccess();
        void onLoadFailed(int code, String message);
        void onAdClick();
        void onCloseClick();
        void onAdActivityClose(String data);
        void onAdMessage(MessageData messageData);
    }

    public void setFloatingHost(Activity activity) {
        host = activity;
    }

    public void setConfigInfo(String appKey, String appSecret) {
        this.appKey = appKey;
    }

    public void loadFloatingWebAd(int slotId, String userId, String left, String top, String right, String bottom,
                                  FloatingWebAdLoadListener listener) {
        if (appKey == null) {
            listener.onLoadFailed(1002, "no config");
            return;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(Integer.parseInt(left), Integer.parseInt(top), Integer.parseInt(right), Integer.parseInt(bottom));
        floatingView = new View(host);
        host.addContentView(floatingView, params);
        listener.onLoadSuccess();
    }

    public boolean goBack() {
        return floatingView != null;
    }

    public void destroy() {
        if (floatingView != null) {
            ((ViewGroup) floatingView.getParent()).removeView(floatingView);
            floatingView = null;
        }
    }
}
