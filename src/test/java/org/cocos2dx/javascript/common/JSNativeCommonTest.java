/*
 * Tests JSNativeCommon under Robolectric: ad loading and playback, Umeng events, the
 * keep-screen-on flag and script forwarding. Each test launches a fresh AppActivity, which starts
 * the ad SDK and Umeng, and reads what reached JS back from the log. Static state that a test
 * changes (mttRewardVideoAd, mTTAdNative, SlotID) is reset before each test or restored in
 * finally, so the test order does not matter.
 */
package org.cocos2dx.javascript.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyMap;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import android.view.WindowManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.TTAd.TTAdManagerHolder;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JSNativeCommonTest {
    /**
     * Every ad event reaches JS as this call with two single-quoted arguments, the event name and
     * its data; absent data shows up as the text null.
     */
    private static final String EVENT = "AppSDKManager.Instance.OnRewardVideoAdLoadEvent(";

    private AppActivity activity;

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // mttRewardVideoAd is static, so an ad left by an earlier test would leak into this one.
        JSNativeCommon.mttRewardVideoAd = null;
        // Drops the log lines from launching, so js() sees only scripts sent by the test body.
        ShadowLog.clear();
    }

    /** The scripts that reached the JS engine, in order. */
    private static List<String> js() {
        List<String> scripts = new ArrayList<>();
        // Cocos2dxJavascriptJavaBridge.evalString logs each script under this tag, so the log
        // order is the order in which scripts were sent.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    @Test
    public void startInitialisesAdSdkAndUmeng() {
        assertNotNull(TTAdManagerHolder.get());
        assertNotNull(JSNativeCommon.mTTAdNative);
        assertTrue(UMConfigure.getInitStatus());
        assertEquals("5f4c7f3caf6783885868ccd8", UMConfigure.sAppkey);
        assertEquals("Android", UMConfigure.sChannel);
    }

    @Test
    public void loadVideoAdAsksForOrientationAndTellsJsWhenLoaded() {
        TTAdNative adNative = JSNativeCommon.mTTAdNative;
        // The spy keeps the real loading behaviour, so ads still load while the slots passed in
        // are captured. The original is put back in finally for the other tests.
        JSNativeCommon.mTTAdNative = spy(adNative);
        try {
            JSNativeCommon.LoadVideoAd("{\"IsHORIZONTAL\":true}");
            JSNativeCommon.LoadVideoAd("{\"IsHORIZONTAL\":false}");
            ArgumentCaptor<AdSlot> slots = ArgumentCaptor.forClass(AdSlot.class);
            verify(JSNativeCommon.mTTAdNative, times(2)).loadRewardVideoAd(slots.capture(), any());
            // IsHORIZONTAL true gives orientation 2 and false gives 1, checked in call order.
            assertEquals(2, slots.getAllValues().get(0).getOrientation());
            assertEquals(1, slots.getAllValues().get(1).getOrientation());
        } finally {
            JSNativeCommon.mTTAdNative = adNative;
        }
        assertNotNull(JSNativeCommon.mttRewardVideoAd);
        // Only the first script is checked, the loaded event with null data.
        assertEquals(EVENT + "'onAdLoadedSucceed','null')", js().get(0));
    }

    @Test
    public void loadFailureReachesJsWithItsMessageEscaped() {
        String slotId = TTAdManagerHolder.SlotID;
        // An empty code id makes TTAdNative call onError with the message invalid code id '',
        // whose quotes must be escaped for JS.
        TTAdManagerHolder.SlotID = "";
        try {
            JSNativeCommon.LoadVideoAd("{\"IsHORIZONTAL\":true}");
        } finally {
            TTAdManagerHolder.SlotID = slotId;
        }
        assertNull(JSNativeCommon.mttRewardVideoAd);
        // Each quote arrives as \' so the single-quoted JS argument is not ended early, and no ad
        // is kept after the failure.
        assertEquals(List.of(EVENT + "'onVideoError','invalid code id \\'\\'')"), js());
    }

    @Test
    public void loadWithoutOrientationLoadsNothing() {
        // JSON without an IsHORIZONTAL key sends no request and no script at all.
        JSNativeCommon.LoadVideoAd("{}");
        assertNull(JSNativeCommon.mttRewardVideoAd);
        assertEquals(List.of(), js());
    }

    @Test
    public void playVideoAdShowsTheLoadedAdOnce() {
        JSNativeCommon.LoadVideoAd("{\"IsHORIZONTAL\":false}");
        // Drops the load events, so only the playback events are compared.
        ShadowLog.clear();
        JSNativeCommon.PlayVideoAd("");
        // showRewardVideoAd fires show, complete, verify and close in that order, and each reaches
        // JS. The ad is cleared afterwards, so a second play needs a new load.
        assertEquals(List.of(EVENT + "'onAdShow','null')", EVENT + "'onVideoComplete','null')",
                EVENT + "'onRewardVerify','null')", EVENT + "'onAdClose','null')"), js());
        assertNull(JSNativeCommon.mttRewardVideoAd);
    }

    @Test
    public void unverifiedRewardSendsNoRewardEvent() {
        // rewardVerify false must send no script.
        new RewardVideoInteractionListener(null).onRewardVerify(false, 0, "", 1, "verify failed");
        assertEquals(List.of(), js());
    }

    @Test
    public void eventDataIsEscapedForJs() {
        // Quote, backslash, newline and carriage return become \', \\, \n and \r, so a'b arrives
        // as a\'b.
        JSNativeCommon.OnRewardVideoAdLoadEvent("onVideoError", "a'b\\c\nd\re");
        assertEquals(List.of(EVENT + "'onVideoError','a\\'b\\\\c\\nd\\re')"), js());
    }

    @Test
    public void dataStatiEventSendsEventAndLeavesOutEmptyParams2() {
        // MobclickAgent's static methods are mocked only inside this block, so calls are recorded
        // instead of sent.
        try (MockedStatic<MobclickAgent> agent = mockStatic(MobclickAgent.class)) {
            JSNativeCommon.DataStatiEvent("{\"eventID\":\"e\",\"params1\":\"a\",\"params2\":\"b\"}");
            agent.verify(() -> MobclickAgent.onEventObject(activity, "e", Map.of("params1", "a", "params2", "b")));
            JSNativeCommon.DataStatiEvent("{\"eventID\":\"f\",\"params1\":\"a\",\"params2\":\"\"}");
            // An empty params2 is left out of the map rather than sent as empty text.
            agent.verify(() -> MobclickAgent.onEventObject(activity, "f", Map.of("params1", "a")));
        }
    }

    @Test
    public void dataStatiEventWithoutKeySendsNothing() {
        try (MockedStatic<MobclickAgent> agent = mockStatic(MobclickAgent.class)) {
            // With the params2 key missing altogether, nothing is sent, unlike the empty params2
            // above.
            JSNativeCommon.DataStatiEvent("{\"eventID\":\"e\",\"params1\":\"a\"}");
            agent.verify(() -> MobclickAgent.onEventObject(any(), anyString(), anyMap()), never());
        }
    }

    @Test
    public void addInterEventReachesJs() {
        JSNativeCommon.AddInterEvent();
        // The inter event carries no data, so JS gets the text null.
        assertEquals(List.of("AppSDKManager.Instance.OnInterEvent('null')"), js());
    }

    @Test
    public void screenLightIsSetByOneAndClearedByAnythingElse() {
        int keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // "1" sets FLAG_KEEP_SCREEN_ON and "0" clears it. Only that bit is compared, so other
        // window flags do not matter.
        JSNativeCommon.setScreenLight("1");
        assertEquals(keepOn, activity.getWindow().getAttributes().flags & keepOn);
        JSNativeCommon.setScreenLight("0");
        assertEquals(0, activity.getWindow().getAttributes().flags & keepOn);
    }

    @Test
    public void executeJsDropsNullScript() {
        // A null script is dropped without throwing, and later scripts still go through.
        JSNativeCommon.executeJS(null);
        JSNativeCommon.executeJS("cc.log('x')");
        assertEquals(List.of("cc.log('x')"), js());
    }
}
