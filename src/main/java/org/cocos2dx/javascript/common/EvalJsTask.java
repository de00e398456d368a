/*
 * Passes a JavaScript source string to the Cocos2d-x bridge for evaluation. executeJS queues it on
 * the GL thread.
 */
package org.cocos2dx.javascript.common;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

final class EvalJsTask implements Runnable {
    final String function;

    EvalJsTask(String function) {
        this.function = function;
    }

    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString(function);
    }
}
