/*
 * A hook point for exception reports. The static report forwards to whatever subclass is stored in
 * instance, always at level 1, and does nothing when instance is null; every callback here is an
 * empty default for subclasses.
 */
package com.alvanex;

/**
 * 用于hook异常上报
 */
public class ExceptionReporter {
    protected static ExceptionReporter instance = null;
    protected Thread.UncaughtExceptionHandler defaultHandler;
    protected boolean enabled = true;

    protected void init() {
        // just place holder
    }

    public static void report(final Throwable t, final String tag, final String reason) {
        // The field is read into a local once, so the null check and the call use the same object.
        final ExceptionReporter reporter = instance;
        if (reporter != null) {
            reporter.onReport(t, 1, tag, reason);
        }
    }

    protected void onReport(Throwable t, int level, String tag, String reason) {
    }

    protected void onRecordChanged(SdkInfo config, boolean fileExists) {
    }

    protected void onRecord(SdkInfo config, String type, String fileName) {
    }
}
