/*
 * Launches AppActivity under Robolectric, then replays scripted calls on JSNativeCommon through
 * reflection. It prints each line, followed by whether the window then keeps the screen on.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.cocos2dx.javascript.common.JSNativeCommon;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The example run: Android launches AppActivity, then the game's scripts make the calls listed in
 * the file named by -Dcalls, one a line: a JSNativeCommon method's name, then its one argument.
 */
@RunWith(RobolectricTestRunner.class)
public class RunCalls {

    @Test
    public void run() throws Exception {
        // Sends Robolectric's log to stdout, so the scripts handed to the JS bridge print between
        // the calls that caused them.
        ShadowLog.stream = System.out;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (line.isBlank()) {
                continue;
            }
            // Splits at the first space only, so an argument keeps its own spaces: LoadVideoAd
            // {"IsHORIZONTAL": true} gives the name LoadVideoAd and the whole JSON as the
            // argument.
            String[] call = line.trim().split(" ", 2);
            System.out.println("> " + line);
            // Every declared method with that name runs, private ones included. A name that
            // matches none does nothing and is not reported.
            for (Method method : JSNativeCommon.class.getDeclaredMethods()) {
                if (method.getName().equals(call[0])) {
                    method.setAccessible(true);
                    // The null target works only for static methods. A method with parameters gets
                    // the text, or empty text when the line holds just a name.
                    if (method.getParameterCount() == 0) {
                        method.invoke(null);
                    } else {
                        method.invoke(null, call.length > 1 ? call[1] : "");
                    }
                }
            }
            // Runs whatever is queued on the main looper, so the flag read below reflects the
            // call.
            shadowOf(Looper.getMainLooper()).idle();
            int flags = activity.getWindow().getAttributes().flags;
            System.out.println("keep screen on: " + ((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0));
        }
    }
}
