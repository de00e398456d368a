/*
 * Receives the ad SDK's init result. Failures are only logged with their code and message. On
 * success, the ad manager requests any needed permissions using the context given at construction.
 */
package org.cocos2dx.javascript.TTAd;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;

final class TTInitListener implements TTAdSdk.InitCallback {

    final Context context;

    TTInitListener(Context context) {
        this.context = context;
    }

    @Override
    public void fail(int code, String msg) {
        System.out.println("TTAdManagerHolder Init Fail:" + code + msg);
    }

    @Override
    public void success() {
        System.out.println("TTAdManagerHolder Init Success");
        //获取SDK管理器并申请权限
        TTAdSdk.getAdManager().requestPermissionIfNecessary(context);
    }
}
