/*
 * Builds an OnRewardVideoAdLoadEvent call with the event name and data as single-quoted JS
 * strings.
 */
package org.cocos2dx.javascript.common;

final class JsEventTask implements Runnable {
    final String eventName;
    final String eventData;

    JsEventTask(String eventName, String eventData) {
        this.eventName = eventName;
        this.eventData = eventData;
    }

    // 转义后才能安全放入JS单引号字符串
    private static String escape(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the ones added before quotes are not doubled again;
        // it's becomes it\'s.
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    public void run() {
        // A null value becomes the text null inside quotes, so JS receives the string 'null'.
        String s = "AppSDKManager.Instance.OnRewardVideoAdLoadEvent('"+ escape(this.eventName) +"','"+escape(this.eventData)+"')";
        JSNativeCommon.executeJS(s);
    }
}
