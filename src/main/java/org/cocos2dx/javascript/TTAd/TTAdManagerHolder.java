/*
 * Holds the ad SDK's IDs and settings as mutable statics and starts the SDK on the first init call
 * only. init builds a config from AppID and IsDebug and registers a TTInitListener for the result.
 * get then returns the SDK's ad manager and throws if init never ran. The flag is set as soon as
 * the SDK init call returns, so get succeeds whether or not the listener later reports success.
 */
package org.cocos2dx.javascript.TTAd;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTAdManagerHolder {

    //穿山甲信息
    public static String AppID = "5127829";
    /**
     * Reward video slot used by every LoadVideoAd request.
     */
    public static String SlotID="947025164";
    public static String InterID="";
    public static String SplashID="";
    public static String BannerID="";
    public static String FullScreenVideoAdID="";
    public  static String UID="10000";
    /**
     * Read only when the config is built, so changing it after init has no effect.
     */
    public static boolean IsDebug=false;

    /**
     * Set once by doInit and never cleared.
     */
    private static boolean sInit;

    /**
     * The config depends only on the static AppID and IsDebug, so these must be assigned before
     * init.
     */
    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(AppID)
                .useTextureView(true)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(IsDebug)
                .directDownloadNetworkType(4, 5)
                .supportMultiProcess(false)
                .needClearTaskReset()
                .build();
    }

    private static void doInit(Context context) {
        if (!sInit) {
            // Later calls do nothing, even with another context.
            TTAdSdk.init(context, buildConfig(context),new TTInitListener(context));
            sInit = true;
        }
    }

    public static TTAdManager get() {
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        doInit(context);
    }
}
