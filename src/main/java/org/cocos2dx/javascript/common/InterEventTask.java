package org.cocos2dx.javascript.common;

final class InterEventTask implements Runnable {
    InterEventTask() {
    }

    @Override
    public void run() {
        // The event carries no data, so JS receives the string 'null', not a null value.
        JSNativeCommon.executeJS("AppSDKManager.Instance.OnInterEvent('null')");
    }
}
