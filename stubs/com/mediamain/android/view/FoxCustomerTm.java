// Stand-in: FoxSDK ads.
// Logs exposures as the service would receive them.
package com.mediamain.android.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.gson.JsonObject;
import com.mediamain.android.view.base.FoxSDK;
import com.mediamain.android.view.interfaces.FoxNsTmListener;

public class FoxCustomerTm {
    private final Context context;
    private FoxNsTmListener adListener;
    private int slotId;

    public FoxCustomerTm(Context context) {
        this.context = context;
    }

    public void setAdListener(FoxNsTmListener listener) {
        adListener = listener;
    }

    public void loadAd(int slotId) {
        loadAd(slotId, null);
    }

    public void loadAd(int slotId, String userId) {
        this.slotId = slotId;
        if (!FoxSDK.isInit()) {
            adListener.onFailedToReceiveAd(FoxSDK.NOT_INIT, FoxSDK.NOT_INIT_MESSAGE);
            return;
        }
        String url = "https://ads.example.com/activity?slotId=" + slotId + (userId == null ? "" : "&userId=" + Uri.encode(userId));
        JsonObject data = new JsonObject();
        data.addProperty("activityUrl", url);
        adListener.onReceiveAd(data.toString());
    }

    public void adExposed() {
        Log.i("FoxCustomerTm", "adExposed slotId=" + slotId);
    }

    public void openFoxActivity(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
