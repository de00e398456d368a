/*
 * Handles the reward video load. It stores the loaded ad in JSNativeCommon.mttRewardVideoAd with
 * an interaction listener attached. Load errors are sent to JS with their message, and a finished
 * cache is sent as onAdLoadedSucceed.
 */
package org.cocos2dx.javascript.common;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

final class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
    RewardVideoLoadListener() {
    }
    @Override
    public void onError(int code, String msg) {
        System.out.println("JSNativeCommon AD Error:" + msg);
        JSNativeCommon.OnRewardVideoAdLoadEvent("onVideoError", msg);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // Replaces any earlier ad that was never shown.
        JSNativeCommon.mttRewardVideoAd = ad;
        JSNativeCommon.mttRewardVideoAd.setRewardAdInteractionListener(new RewardVideoInteractionListener(this));
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {}

    //视频缓存下载成功回调
    @Override
    public void onRewardVideoCached() {
        System.out.println("JSNativeCommon onAdLoadedSucceed");
        JSNativeCommon.OnRewardVideoAdLoadEvent("onAdLoadedSucceed", null);
    }
}
