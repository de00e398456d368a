/*
 * Ends the app process by running ExitTask on a new thread.
 */
package com.zenbevio.lifecycle;

import android.content.Context;

public class ExitHelper {
    public static void prepare(Context context) {
        new Thread(new ExitTask()).start();
    }
}
