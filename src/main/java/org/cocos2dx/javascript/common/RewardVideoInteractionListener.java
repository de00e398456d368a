/*
 * Receives playback callbacks from a shown reward video. Each callback is logged and forwarded to
 * JS as an OnRewardVideoAdLoadEvent named after the callback. The instance is created in
 * RewardVideoLoadListener when an ad loads and is attached to that ad before it is shown, so each
 * ad has its own listener.
 */
package org.cocos2dx.javascript.common;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

class RewardVideoInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    final RewardVideoLoadListener loadListener;

    RewardVideoInteractionListener(RewardVideoLoadListener loadListener) {
        this.loadListener = loadListener;
    }


    @Override
    public void onAdShow() {
        System.out.println("JSNativeCommon rewardVideoAd show");
        // Every event from this class passes null data, which JsEventTask sends as the JS string
        // 'null'.
        JSNativeCommon.OnRewardVideoAdLoadEvent("onAdShow", null);
    }

    @Override
    public void onAdVideoBarClick() {
        System.out.println("JSNativeCommon rewardVideoAd bar click");
        JSNativeCommon.OnRewardVideoAdLoadEvent("onAdVideoBarClick", null);
    }

    @Override
    public void onAdClose() {
        System.out.println("JSNativeCommon rewardVideoAd close");
        JSNativeCommon.OnRewardVideoAdLoadEvent("onAdClose", null);
    }

    //视频播放完成回调
    @Override
    public void onVideoComplete() {
        System.out.println("JSNativeCommon rewardVideoAd complete");
        JSNativeCommon.OnRewardVideoAdLoadEvent("onVideoComplete", null);
    }

    @Override
    public void onVideoError() {
        System.out.println("JSNativeCommon rewardVideoAd error");
        // This uses the same onVideoError name that RewardVideoLoadListener sends for load errors.
        // JS can tell the two apart only by the data: load errors carry the SDK message, while
        // playback errors carry 'null'.
        JSNativeCommon.OnRewardVideoAdLoadEvent("onVideoError", null);
    }

    //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励amount，
    // rewardName：奖励名称，code：错误码，errorMsg：错误信息
    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String errorMsg) {
        System.out.println("JSNativeCommon verify:" + rewardVerify + " amount:" + rewardAmount +
                " name:" + rewardName);
        // Reward details are only logged. JS gets the event only when the reward was verified.
        if (rewardVerify) {
            JSNativeCommon.OnRewardVideoAdLoadEvent("onRewardVerify", null);
        }
    }

    @Override
    public void onSkippedVideo() {
        System.out.println("JSNativeCommon rewardVideoAd has onSkippedVideo");
        JSNativeCommon.OnRewardVideoAdLoadEvent("onSkippedVideo", null);
    }
}
