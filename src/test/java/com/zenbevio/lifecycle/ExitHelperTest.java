/*
 * Checks ExitHelper.prepare from outside the test JVM by starting this class's main in a second
 * JVM and reading how that process exits.
 */
package com.zenbevio.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ExitHelperTest {

    /** The child JVM: without the exit it would go on for 20 seconds and end with status 3. */
    public static void main(String[] args) throws InterruptedException {
        ExitHelper.prepare(null);
        Thread.sleep(20_000);
        System.exit(3);
    }

    @Test
    public void prepareEndsTheProcessWithStatusZero() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Uses the same java binary and class path as this JVM, so the child finds ExitHelper, and
        // inheritIO passes the child's output through.
        Process child = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                ExitHelperTest.class.getName()).inheritIO().start();
        // Ten seconds is half the child's sleep, so a true result means the child ended early.
        // Status 0 rules out the System.exit(3) path.
        assertTrue(child.waitFor(10, TimeUnit.SECONDS));
        assertEquals(0, child.exitValue());
    }
}
