/*
 * Runnable that stops the whole process with exit status zero.
 */
package com.zenbevio.lifecycle;

final class ExitTask implements Runnable {

    @Override
    public void run() {
        // 手动终止进程
        System.exit(0);
    }
}
