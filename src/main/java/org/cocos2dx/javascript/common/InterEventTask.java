package org.cocos2dx.javascript.common;

final class InterEventTask implements Runnable {
    InterEventTask() {
    }

    @Override
    public void run() {
        // Concatenating null gives the literal text, so JS receives the string 'null', not a null
        // value.
        String s = "AppSDKManager.Instance.OnInterEvent('"+ null +"')";
        JSNativeCommon.executeJS(s);
    }
}
