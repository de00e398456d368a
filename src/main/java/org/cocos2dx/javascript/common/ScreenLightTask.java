/*
 * Sets or clears the window's keep-screen-on flag on the UI thread; only the exact string "1"
 * turns it on, and values such as "0" or "true" turn it off.
 */
package org.cocos2dx.javascript.common;

import android.view.WindowManager;

final class ScreenLightTask implements Runnable {
    final String isLight;

    ScreenLightTask(String isLight) {
        this.isLight = isLight;
    }


    @Override
    public void run() {
        if (isLight.equals("1")) {
            JSNativeCommon._appActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            JSNativeCommon._appActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
