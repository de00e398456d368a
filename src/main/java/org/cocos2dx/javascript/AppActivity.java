/*
 * Game activity: once the engine activity is created, it passes itself to JSNativeCommon.init.
 * After it is destroyed, it calls ExitHelper.prepare, which ExitHelperTest expects to end the
 * process with status zero.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.zenbevio.lifecycle.ExitHelper;

import org.cocos2dx.javascript.common.JSNativeCommon;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSNativeCommon.init(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ExitHelper.prepare(this);
    }
}
