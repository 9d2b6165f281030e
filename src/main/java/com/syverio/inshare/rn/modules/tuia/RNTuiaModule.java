/*
 * Exposes an ad SDK to React Native JavaScript: `init` hands the credentials to the SDK, and each
 * `show…` or `click…` method builds an ad object that loads asynchronously. Callbacks from the SDK
 * are forwarded to JavaScript as device events whose names end in a per-format suffix ("inter",
 * "_natInter" or "_float"). A few callbacks settle the call's promise instead. The interstitial,
 * native and floating ad objects are held in fields, so a later show call of the same kind can
 * destroy the earlier one first. `destroyAd` releases all three, and it also runs when the bridge
 * is torn down.
 */
package com.syverio.inshare.rn.modules.tuia;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.gson.Gson;
import com.syverio.inshare.hs_rn_utils.Hs_Map;
import com.mediamain.android.base.util.FoxBaseOAUtils;
import com.mediamain.android.nativead.Ad;
import com.mediamain.android.nativead.AdCallBack;
import com.mediamain.android.view.FoxCustomerTm;
import com.mediamain.android.view.FoxTbScreen;
import com.mediamain.android.view.base.FoxSDK;
import com.mediamain.android.view.bean.FoxResponseBean;
import com.mediamain.android.view.bean.MessageData;
import com.mediamain.android.view.holder.FoxFloatingWebHolder;
import com.mediamain.android.view.holder.FoxNativeAdHelper;
import com.mediamain.android.view.interfaces.FoxListener;
import com.mediamain.android.view.interfaces.FoxNsTmListener;

/**
 * NAME is what JavaScript uses to look this module up in the native modules registry.
 */
@ReactModule(name = RNTuiaModule.NAME)
public class RNTuiaModule extends ReactContextBaseJavaModule {

    /**
     * Kept for the application fallback, the OAID lookup, building custom ads and emitting events.
     */
    private final ReactApplicationContext reactContext;
    /**
     * Held so onBackClick can ask it to navigate back and destroyAd can release it; showFloatAd
     * replaces it on each call.
     */
    private FoxFloatingWebHolder floatingWebHolder;

    public RNTuiaModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    /**
     * Interstitial screen from the latest showInterstitialAd call.
     */
    private FoxTbScreen mTMItAd;
    /**
     * Native interstitial from the latest showNativeInterstitialAd call.
     */
    private Ad ad;

    /**
     * Prefers the current activity's Application and falls back to the context's application
     * context. It returns null only when there is no activity and reactContext is null.
     */
    public Application getMApplication() {
        Application application = null;
        if (getCurrentActivity() != null) {
            application = getCurrentActivity().getApplication();
        }
        if (application == null && reactContext != null) {
            application = (Application) reactContext.getApplicationContext();
        }
        return application;
    }
    /**
     * Passes the credentials to the SDK together with the Application resolved by getMApplication.
     */
    @ReactMethod
    public void init(String appId, String appKey) {
        FoxSDK.init(getMApplication(), appId, appKey);
    }

    /**
     * Resolves false if no floating ad has been shown; otherwise resolves whatever goBack reports,
     * so JavaScript can decide whether to handle the back press itself.
     */
    @ReactMethod
    public void onBackClick(Promise promise) {
        promise.resolve(floatingWebHolder != null ? floatingWebHolder.goBack() : false);
    }

    /**
     * Resolves the OAID string returned by the SDK utility as is.
     */
    @ReactMethod
    public void getOAid(Promise promise){
        promise.resolve(FoxBaseOAUtils.getOAID(this.reactContext));
    }

    /**
     * Each holder is null-checked separately, so this is harmless before any ad has been shown.
     */
    @ReactMethod
    public void destroyAd() {

        if (mTMItAd != null) {
            mTMItAd.destroy();
        }
       if (ad != null) {
            ad.destroy();
        }
        if (floatingWebHolder != null) {
            floatingWebHolder.destroy();
        }
    }

    /**
     * Ties ad cleanup to bridge teardown so the ad objects do not outlive the JavaScript side.
     */
    @Override
    public void onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy();
        destroyAd();
    }


    /**
     * The promise is resolved only when onAdActivityClose fires, with the string it receives. Load
     * failures and clicks reach JavaScript only as events ending in "inter".
     */
    @ReactMethod
    public void showInterstitialAd(int slotId, String userId, Promise promise) {
        // Destroys the previous interstitial before replacing it, so at most one is held at a
        // time.
        if (mTMItAd != null) {
            mTMItAd.destroy();
        }
        mTMItAd = new FoxTbScreen(getCurrentActivity());
            mTMItAd.setAdListener(new FoxListener() {
                @Override
                public void onReceiveAd() {
                    sendEvent("onReceiveAdinter", null);
                }

                @Override
                public void onFailedToReceiveAd(int code, String message) {
                    WritableMap params = Arguments.createMap();
                    params.putInt("code", code);
                    params.putString("message", message);
                    sendEvent("onFailedToReceiveAdinter", params);
                }

                @Override
                public void onLoadFailed() {
                    sendEvent("onLoadFailedinter", null);
                }

                @Override
                public void onCloseClick() {
                    sendEvent("onCloseClickinter", null);
                }

                @Override
                public void onAdClick() {
                    sendEvent("onAdClickinter", null);
                }

                @Override
                public void onAdExposure() {
                    sendEvent("onAdExposureinter", null);
                }

                @Override
                public void onAdActivityClose(String o) {
                    // The promise resolves once; any later close callback on the same promise has
                    // no effect.
                    promise.resolve(o);
                }

                // Copies the message's code, slot id and extra parameter into the event payload.
                @Override
                public void onAdMessage(MessageData messageData) {
                    WritableMap params = Arguments.createMap();
                    params.putInt("code", messageData.getCode());
                    params.putInt("slotId", messageData.getSlotId());
                    params.putString("extParam", messageData.getExtParam());
                    sendEvent("onAdMessageinter", params);
                }
            });
            // A null or empty userId picks the single-argument overload; for example, userId ""
            // calls loadAd(slotId).
            if (TextUtils.isEmpty(userId)) {
                mTMItAd.loadAd(slotId);
            } else {
                mTMItAd.loadAd(slotId, userId);
            }
    }

    /**
     * Credentials and slot id are given per call; every outcome reaches JavaScript as an event
     * ending in "_natInter".
     */
    @ReactMethod
    public void showNativeInterstitialAd(String appId, String appKey, String slotId, Promise promise) {
        // Releases the previous native ad before building a new one.
        if (ad != null) {
            ad.destroy();
        }
        ad = new Ad(appId, appKey, slotId, "");
        ad.init(getCurrentActivity(), null, 2, new AdCallBack() {
            @Override
            public void onReceiveAd() {
                sendEvent("onReceiveAd_natInter", null);
            }

            @Override
            public void onFailedToReceiveAd(int code, String message) {
                WritableMap params = Arguments.createMap();
                params.putString("message", message);
                params.putInt("code", code);
                sendEvent("onFailedToReceiveAd_natInter", params);
            }

            @Override
            public void onActivityClose() {
                sendEvent("onActivityClose_natInter", null);
            }

            @Override
            public void onActivityShow() {
                sendEvent("onActivityShow_natInter", null);
            }

            @Override
            public void onRewardClose() {
                sendEvent("onRewardClose_natInter", null);
            }

            @Override
            public void onRewardShow() {
                sendEvent("onRewardShow_natInter", null);
            }

            @Override
            public void onPrizeClose() {
                sendEvent("onPrizeClose_natInter", null);
            }

            @Override
            public void onPrizeShow() {
                sendEvent("onPrizeShow_natInter", null);
            }
        });
        // Loading starts only after init has registered the callbacks, so no early event is
        // missed.
        ad.loadAd(getCurrentActivity(), false);
    }

    /**
     * Margins are read as strings with defaults. For example, {slotId: 5, appKey: "k", appSecret:
     * "s"} gives left "0", top "20", right "0", bottom "0" and userId "".
     */
    @ReactMethod
    public void showFloatAd(ReadableMap map, Promise promise) {
        // The previous holder is destroyed before the activity check, so a rejected call still
        // ends any earlier floating ad.
        if (floatingWebHolder != null) {
            floatingWebHolder.destroy();
        }
        floatingWebHolder = FoxNativeAdHelper.getFoxFloatingWebHolder();
        Activity activity = getCurrentActivity();
        // Rejects when no activity is in front; the floating ad needs an activity as its host.
        if (activity == null) {
            promise.reject(new Throwable("activity == null"));
            return;
        }
        floatingWebHolder.setFloatingHost(activity);
        String left = map.hasKey("left") ? map.getString("left") : "0";
        String top = map.hasKey("top") ? map.getString("top") : "20";
        String right = map.hasKey("right") ? map.getString("right") : "0";
        String bottom = map.hasKey("bottom") ? map.getString("bottom") : "0";
        // appKey, appSecret and slotId are read without hasKey checks, unlike the margins.
        String appKey = map.getString("appKey");
        String appSecret = map.getString("appSecret");
        int slotId = map.getInt("slotId");
        String userId = map.hasKey("userId") ? map.getString("userId") : "";
        // setConfigInfo is called only when both values are non-empty; otherwise the call is
        // skipped.
        if (!TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appSecret)) {
            floatingWebHolder.setConfigInfo(appKey, appSecret);
        }

        floatingWebHolder.loadFloatingWebAd(slotId, userId, left, top, right, bottom, new FoxFloatingWebHolder.FloatingWebAdLoadListener() {
            @Override
            public void onLoadSuccess() {
                sendEvent("onLoadSuccess_float", null);
            }

            @Override
            public void onLoadFailed(int code, String message) {
                // This local map shadows the method's ReadableMap parameter inside the callback.
                WritableMap map = Arguments.createMap();
                map.putString("message", message);
                map.putInt("code", code);
                sendEvent("onLoadFailed_float", map);
            }

            @Override
            public void onAdClick() {
                sendEvent("onAdClick_float", null);
            }

            @Override
            public void onCloseClick() {
                sendEvent("onCloseClick_float", null);
            }

            @Override
            public void onAdActivityClose(String s) {
                // The closing string is wrapped as "message" before being emitted.
                WritableMap map = Arguments.createMap();
                map.putString("message", s);
                sendEvent("onAdActivityClose_float", map);
            }

            @Override
            public void onAdMessage(MessageData messageData) {
                WritableMap params = Arguments.createMap();
                params.putInt("code", messageData.getCode());
                params.putInt("slotId", messageData.getSlotId());
                params.putString("extParam", messageData.getExtParam());
                sendEvent("onAdMessage_float", params);
            }
        });

    }

    /**
     * Loads a custom ad for the slot and user in args. When ad data arrives, it records an
     * exposure and opens the ad's activity URL. On failure it resolves {status: false, code, msg}.
     */
    @ReactMethod
    public void clickCustomAd(ReadableMap args, Promise promise) {
        Hs_Map param = new Hs_Map(args);
        int slotId = param.optInt("slotId");
        String userId = param.optString("userId");
        FoxCustomerTm foxCustomerTm = new FoxCustomerTm(reactContext);
        foxCustomerTm.setAdListener(new FoxNsTmListener() {
                @Override
                public void onReceiveAd(String s) {
                    // An empty response string is ignored, so no exposure is recorded and no page
                    // is opened.
                    if (!TextUtils.isEmpty(s)) {
                        Gson gson = new Gson();
                        // The response JSON is parsed into the SDK's data bean to get the activity
                        // URL.
                        FoxResponseBean.DataBean dataBean = gson.fromJson(s, FoxResponseBean.DataBean.class);
                        // Exposure is reported before the activity is opened.
                        foxCustomerTm.adExposed();
                        foxCustomerTm.openFoxActivity(dataBean.getActivityUrl());
                    }
                }

                @Override
                public void onFailedToReceiveAd(int code, String message) {
                    WritableMap map = Arguments.createMap();
                    map.putBoolean("status", false);
                    map.putInt("code", code);
                    map.putString("msg", message);
                    promise.resolve(map);
                }

                // Close and message callbacks are intentionally empty for custom ads.
                @Override
                public void onAdActivityClose(String s) {

                }

                @Override
                public void onAdMessage(MessageData messageData) {

                }
            });
            // Uses the same overload choice as showInterstitialAd: an empty userId loads by slot
            // only.
            if (TextUtils.isEmpty(userId)) {
                foxCustomerTm.loadAd(slotId);
            } else {
                foxCustomerTm.loadAd(slotId, userId);
            }
    }


    /**
     * Emits through RCTDeviceEventEmitter; events sent with null params carry no payload to
     * listeners.
     */
    public void sendEvent(String eventName, WritableMap params) {
        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }
    public static final String NAME = "RNTuia";

    @Override
    public String getName() {
        return NAME;
    }


}
