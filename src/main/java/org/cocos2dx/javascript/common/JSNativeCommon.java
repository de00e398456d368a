/*
 * Static bridge between the Cocos2d-x JavaScript layer and the ad and analytics SDKs. init stores
 * the activity in _appActivity, which the other methods and the helper tasks read, so init must
 * run first. Reward videos follow a fixed order. LoadVideoAd fills mttRewardVideoAd through
 * RewardVideoLoadListener, and PlayVideoAd shows that ad once and then clears it. SDK events
 * return to JS through OnRewardVideoAdLoadEvent. UI work goes through runOnUiThread, and JS calls
 * go through runOnGLThread.
 */
package org.cocos2dx.javascript.common;

import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.TTAd.TTAdManagerHolder;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class JSNativeCommon {

    private static FrameLayout mExpressContainer;

    private static FrameLayout mFrameLayout;

    private static boolean mHasShowDownloadActive;

    private static TTFullScreenVideoAd mttFullVideoAd;

    /**
     * Null until init runs, which isValid checks; the task classes in this package read it
     * directly.
     */
    static Cocos2dxActivity _appActivity;

    //友盟信息
    private static String UMAppKey="5f4c7f3caf6783885868ccd8";
    private static boolean UMLogEnabled=false;
    private static String UMChannel="Android";

    public static TTNativeExpressAd mTTAd;

    public static TTAdNative mTTAdNative;

    /**
     * Latest loaded reward video; each load replaces it, and ShowRewardVideoTask sets it back to
     * null after showing it.
     */
    static TTRewardVideoAd mttRewardVideoAd;

    //初始化方法
    public static void init(Cocos2dxActivity activity) {
            // Must be stored first, because both init calls below hand _appActivity to the SDKs.
            _appActivity = activity;

            JSNativeCommon.InitVideoAd("");
            JSNativeCommon.InitSDK("");

            Log.e("JSNativeCommon", "初始化JSNativeCommon  ");
    }


    /**
     * 初始化SDK
     * @param message  调用参数
     */
    public static void InitVideoAd(String message) {
        System.out.println("JSNativeCommon InitVideoAd message:" + message);
        // Any exception is only printed, including the RuntimeException from get if the SDK did
        // not initialize, and mTTAdNative then stays as it was.
        try {

            //初始化穿山甲SDK
            TTAdManagerHolder.init(_appActivity);
            //获取SDK管理器
            TTAdManager ttAdManager = TTAdManagerHolder.get();
            // The loader is created once; later calls keep the first instance.
            if (mTTAdNative == null) {
                mTTAdNative = ttAdManager.createAdNative(_appActivity);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初户化友盟
     * @param message
     */
    public static void InitSDK(String message) {
        /**初始化common库
         * 参数1:上下文，必须的参数，不能为空
         * 参数2:「友盟+」 AppKey
         * 参数3:「友盟+」 Channel
         * 参数4:设备类型，UMConfigure.DEVICE_TYPE_PHONE为手机、UMConfigure.DEVICE_TYPE_BOX为盒子，默认为手机
         * 参数5:Push推送业务的secret, push初始为null
         */
        UMConfigure.init(_appActivity, UMAppKey, UMChannel, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);
        UMConfigure.setLogEnabled(UMLogEnabled);
        System.out.println("JSNativeCommon 友盟初始化");
    }

    /**
     * 加载视频数据
     * @param message
     */
    public static void LoadVideoAd(String message) {
        System.out.println("JSNativeCommon LoadVideoAd message:" + message);
        try {
            // Invalid JSON or a missing IsHORIZONTAL key throws JSONException, which is printed,
            // and no load starts; a non-boolean value fails the cast with an exception this catch
            // does not handle.
            JSONObject jsonObject =new JSONObject(message);
            String CodeId=TTAdManagerHolder.SlotID;

            boolean IsHORIZONTAL= (boolean)jsonObject.get("IsHORIZONTAL");

            // Example: {"IsHORIZONTAL":true} loads with orientation 2, and false loads with 1; the
            // slot ID is always SlotID.
            if(IsHORIZONTAL){
                //横屏编号
                LoadAd(CodeId, 2);
            }
            else{
                //竖屏编号
                LoadAd(CodeId, 1);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * js端加载视频方法
     * @param CodeId  编号
     * @param IsHORIZONTAL 横竖屏
     */
    private static void LoadAd(String CodeId,int IsHORIZONTAL) {

        // The orientation int goes straight into the slot; the 500x500 dp size, user ID and media
        // extra are the same for every request.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(CodeId) // 广告位ID
                .setUserID("tag123")//用户id,必传参数
                .setExpressViewAcceptedSize(500,500) //期望模板广告view的size,单位dp
                .setMediaExtra("media_extra") //附加参数，可选
                .setOrientation(IsHORIZONTAL)
                .build();

        System.out.println("JSNativeCommon LoadAd");
        // The result arrives through RewardVideoLoadListener, which stores the ad and sends load
        // errors and caching to JS.
        mTTAdNative.loadRewardVideoAd(adSlot, new RewardVideoLoadListener());
   }

    /**
     * 播放视频广告
     * @param message
     */
    public static void PlayVideoAd(String message) {
        // Shows the loaded ad on the UI thread. Its own callbacks reach JS through
        // RewardVideoInteractionListener.
        _appActivity.runOnUiThread(new ShowRewardVideoTask());
    }

    /**
     * 内插广告
     * @param message
     */
    public static void LoadInsertAd(String message) {
        System.out.println("JSNativeCommon LoadInsertAd");

    }

    /**
     * 向JS端发送插屏事件
     */
    public static void AddInterEvent() {
        // InterEventTask itself calls executeJS, which queues the evaluation onto the GL thread
        // again.
        _appActivity.runOnGLThread(new InterEventTask());
    }

    /**
     * 加载BannerAd
     * @param message
     */
    public static void LoadBannerAd(String message) {
        System.out.println("JSNativeCommon LoadBannerAd");

    }

    /**
     * 关闭BannerAd
     * @param message
     */
    public static void CloseBannerAd(String message) {
        System.out.println("JSNativeCommon CloseBannerAd");

    }

    /**
     * 用户登录接口
     * @param message
     */
    public static void OnLoginClick(String message) {
        System.out.println("JSNativeCommon OnLoginClick");

    }


    /**
     * 用户留存上传
     * @param message
     */
    public static void DataStatiEvent(String message) {
        System.out.println("JSNativeCommon DataStatiEvent message:" + message);
        try {
            JSONObject jsonObject =new JSONObject(message);

            // getString throws for a missing key and the catch prints it, so all three keys must
            // be present even when params2 is empty.
            String eventID=jsonObject.getString("eventID");
            String params1=jsonObject.getString("params1");
            String params2=jsonObject.getString("params2");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("params1", params1);
            // Example: params1 "a" with params2 "" sends the map {params1=a}; a non-empty params2
            // is added as a second entry.
            if (params2==null||params2.length()==0){

            }else {
                map.put("params2",params2);
            }
            MobclickAgent.onEventObject(_appActivity, eventID, map);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void OnRewardVideoAdLoadEvent(String EventString,String ErrorInfo) {
        // The ad listeners call this; JsEventTask runs on the GL thread and hands its JS call to
        // executeJS, which queues it there once more.
        _appActivity.runOnGLThread(new JsEventTask(EventString, ErrorInfo));
    }

    /**
     * 屏幕常亮设置封装
     *
     * @param isLight 是否常亮 0 false  1 true
     */
    static void setScreenLight(String isLight) {
        Log.e("JSNativeCommon", "js 调用是否开启屏幕常亮");
        // Nothing is posted before init, or while the activity has no window.
        if (!isValid()) {
            return;
        }
        _appActivity.runOnUiThread(new ScreenLightTask(isLight));
    }

    /**
     * 执行JS方法
     *
     * @param function js方法
     */
    public static void executeJS(String function) {
        // A null function or an uninitialized activity drops the call, with only the log from
        // isValid.
        if (!isValid() || function == null) {
            return;
        }
        _appActivity.runOnGLThread(new EvalJsTask(function));
    }

    /**
     * 检查是否初始化
     *
     * @return 检查结果  true  false
     */
    static boolean isValid() {
        // Both null checks run before any UI or JS work is posted.
        if (_appActivity == null || _appActivity.getWindow() == null) {
            Log.e("JSNativeCommon", "错误：没有初始化：JSNativeCommon.init(Activity)");
            return false;
        }
        return true;
    }

}
