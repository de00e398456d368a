/*
 * Shows the stored reward video on the activity, then clears it so that each loaded ad plays only
 * once.
 */
package org.cocos2dx.javascript.common;

final class ShowRewardVideoTask implements Runnable {
    ShowRewardVideoTask() {
    }

    @Override
    public void run() {
        JSNativeCommon.mttRewardVideoAd.showRewardVideoAd(JSNativeCommon._appActivity);
        JSNativeCommon.mttRewardVideoAd = null;
    }
}
