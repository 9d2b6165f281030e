/*
 * Drives the ad bridge module through its JS-facing methods, with stubbed ad SDK classes, and
 * checks the events it emits and the promises it settles. Each test gets a fresh module from the
 * app's first package, wired to an emitter that records payloads by event name. The module starts
 * not initialised, and a test calls init with real ids to reach the success paths. Helpers read
 * private fields by reflection and build WritableMaps from key/value pairs.
 */
package com.syverio.inshare.rn.modules.tuia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.mediamain.android.nativead.Ad;
import com.mediamain.android.view.FoxTbScreen;
import com.mediamain.android.view.bean.MessageData;
import com.raldalia.MainActivity;
import com.raldalia.MainApplication;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RNTuiaModuleTest {

    /**
     * A minimal Promise that keeps the last resolved value and the last rejection, so one instance
     * can be reused and read after each call.
     */
    public static class Result implements Promise {
        public Object value;
        Throwable error;

        public void resolve(Object value) {
            this.value = value;
        }

        public void reject(Throwable throwable) {
            error = throwable;
        }
    }

    /**
     * Keyed by event name, so only the latest payload for each event survives.
     */
    private final Map<String, Object> events = new HashMap<>();
    private final Result result = new Result();
    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    /**
     * The payload expected when a load is tried before the SDK is ready; it matches FoxSDK's
     * NOT_INIT code and message.
     */
    private final WritableMap notInit = map("code", 1001, "message", "FoxSDK is not initialised");
    private RNTuiaModule module;

    @Before
    public void setUp() {
        ReactApplicationContext reactContext = new ReactApplicationContext(app);
        // events::put matches RCTDeviceEventEmitter.emit(name, data), so each emit lands in the
        // map.
        reactContext.setEventEmitter(events::put);
        module = (RNTuiaModule) app.getPackages().get(0).createNativeModules(reactContext).get(0);
        // Calling init with nulls leaves FoxSDK reporting not initialised, so each test starts
        // from the failure paths.
        module.init(null, null);
    }

    private Object field(String name) throws Exception {
        Field field = RNTuiaModule.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(module);
    }

    /**
     * Arguments alternate key and value, so ("code", 1001, "message", m) gives two entries; an odd
     * count fails at pairs[i + 1].
     */
    static WritableMap map(Object... pairs) {
        WritableMap map = new WritableMap();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /**
     * Returns the newest message under the tag; it throws an index error if nothing was logged
     * under that tag.
     */
    public static String lastLog(String tag) {
        return ShadowLog.getLogsForTag(tag).get(ShadowLog.getLogsForTag(tag).size() - 1).msg;
    }

    @Test
    public void interstitialAds() throws Exception {
        // The log reads userId=null although "" was passed, so the module drops an empty user id
        // before it loads.
        module.showInterstitialAd(7, "", result);
        assertEquals(notInit, events.get("onFailedToReceiveAdinter"));
        assertEquals("loadAd slotId=7 userId=null", lastLog("FoxTbScreen"));
        module.showNativeInterstitialAd("app-id", "app-key", "7", result);
        assertEquals(notInit, events.get("onFailedToReceiveAd_natInter"));
        // Keeps the first ad objects so the test can check later that showing again detaches their
        // listeners.
        FoxTbScreen first = (FoxTbScreen) field("mTMItAd");
        Ad firstAd = (Ad) field("ad");

        module.init("app-id", "app-key");
        module.showInterstitialAd(7, "user-1", result);
        module.showNativeInterstitialAd("app-id", "app-key", "7", result);
        // After init both loads succeed: the screen ad reports receive and exposure, and the
        // native ad reports receive.
        assertTrue(events.keySet().containsAll(java.util.List.of("onReceiveAdinter", "onAdExposureinter", "onReceiveAd_natInter")));
        // Showing again destroyed the earlier screen ad and native ad, which cleared their
        // callbacks.
        assertNull(first.getAdListener());
        assertNull(firstAd.getAdCallBack());
        FoxTbScreen screen = (FoxTbScreen) field("mTMItAd");
        // Fires the listener by hand: code 3, slot 7 and "ext" should reach JS as an
        // onAdMessageinter map.
        screen.getAdListener().onAdMessage(new MessageData(3, 7, "ext"));
        assertEquals(map("code", 3, "slotId", 7, "extParam", "ext"), events.get("onAdMessageinter"));
        // Closing the ad page resolves the show promise with the close data, here "x".
        screen.getAdListener().onAdActivityClose("x");
        assertEquals("x", result.value);

        // Tearing down the bridge has to detach every live ad listener.
        module.onCatalystInstanceDestroy();
        assertNull(screen.getAdListener());
        assertNull(((Ad) field("ad")).getAdCallBack());
    }

    @Test
    public void floatAd() {
        // With no float ad shown, back is not consumed, so the result is false.
        module.onBackClick(result);
        assertEquals(false, result.value);
        // No activity has been resumed yet, so the module rejects instead of showing.
        module.showFloatAd(map("appKey", "key", "appSecret", "secret", "slotId", 9), result);
        assertEquals("activity == null", result.error.getMessage());

        // setup resumes the activity, and the context's lifecycle callback now reports it as
        // current.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The stub fails with 1002 only when no config was set, so this shows the module withholds
        // the config when appSecret is empty.
        module.showFloatAd(map("appKey", "key", "appSecret", "", "slotId", 9), result);
        assertEquals(map("code", 1002, "message", "no config"), events.get("onLoadFailed_float"));
        module.showFloatAd(map("appKey", "key", "appSecret", "secret", "slotId", 9), result);
        // Only left is given; the expected top of 20 and the zero right and bottom come from the
        // module's defaults.
        module.showFloatAd(map("appKey", "key", "appSecret", "secret", "slotId", 9, "left", "5"), result);
        assertTrue(events.containsKey("onLoadSuccess_float"));
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams)
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getLayoutParams();
        assertEquals("5 20 0 0", margins.leftMargin + " " + margins.topMargin + " " + margins.rightMargin + " " + margins.bottomMargin);
        // goBack is true while a float view exists; destroyAd removes it, so back falls through
        // again.
        module.onBackClick(result);
        assertEquals(true, result.value);
        module.destroyAd();
        module.onBackClick(result);
        assertEquals(false, result.value);
    }

    @Test
    public void customAdOpensItsActivityUrl() {
        // Before init the click resolves a status map carrying the not-initialised code rather
        // than rejecting.
        module.clickCustomAd(map("slotId", 5), result);
        assertEquals(map("status", false, "code", 1001, "msg", "FoxSDK is not initialised"), result.value);

        module.init("app-id", "app-key");
        module.clickCustomAd(map("slotId", 5, "userId", "user-1"), result);
        // The activity URL is opened as a VIEW intent, with userId added as a query parameter.
        assertEquals("https://ads.example.com/activity?slotId=5&userId=user-1", shadowOf(app).getNextStartedActivity().getDataString());
        assertEquals("adExposed slotId=5", lastLog("FoxCustomerTm"));
        // Without a userId, the parameter is left out of the URL entirely.
        module.clickCustomAd(map("slotId", 5), result);
        assertEquals("https://ads.example.com/activity?slotId=5", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void oaidStaysTheSame() {
        // The stub keeps the OAID in shared preferences, so a second call returns the first value.
        module.getOAid(result);
        Object first = result.value;
        module.getOAid(result);
        assertEquals(first, result.value);
    }
}
