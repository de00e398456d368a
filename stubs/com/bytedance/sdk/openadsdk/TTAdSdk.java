// Stand-in for the Pangle ad SDK (not served; an ad service is not rebuilt): init always succeeds.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager sAdManager = new TTAdManager();

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        // Always succeeds and ignores the config; Pangle can call fail.
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return sAdManager;
    }
}
