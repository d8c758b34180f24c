package com.zaldario.bop

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Test-run listener (surefire's `listener`): gives the test JVM a default uncaught-exception handler before
 * a test while it has none. Bugly, which the app sets up once the privacy dialog is agreed to, keeps the handler it
 * finds and hands a background thread's exception on to it; with none it ends the process, and with it
 * the whole test run.
 */
class UncaughtExceptionPrinter : RunListener() {
    override fun testStarted(description: Description?) {
        if (Thread.getDefaultUncaughtExceptionHandler() != null) return
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("Exception in thread \"${thread.name}\"")
            e.printStackTrace()
        }
    }
}
