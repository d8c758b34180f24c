package com.zaldario.bop

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Test-run listener (surefire's `listener`): gives the test JVM a default uncaught-exception handler that prints
 * the exception, before each test. Bugly, which the app sets up once the privacy dialog is agreed to, puts its own
 * handler in place, hands a background thread's exception on to the one it found and, with none or for the main
 * thread's, ends the process, and with it the whole test run: its handler is replaced again before the next test.
 */
class UncaughtExceptionPrinter : RunListener() {
    private val printer = Thread.UncaughtExceptionHandler { thread, e ->
        System.err.println("Exception in thread \"${thread.name}\"")
        e.printStackTrace()
    }

    override fun testStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler(printer)
    }
}
