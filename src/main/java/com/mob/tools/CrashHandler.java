package com.mob.tools;

import com.mob.tools.SdkLog;

/**
 * <p>{@code CrashHandler} becomes the default handler for uncaught exceptions,
 * logs them and then passes them on to the previously installed handler.</p>
 * <p><b>Attention: This feature is initialized in the {@link LogHolder} by default.</b></p>
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static Thread.UncaughtExceptionHandler defaultHandler;
    private static boolean installDisabled;
    private static boolean debugEnabled;

    private CrashHandler() {
    }

    /**
     * Uses a {@code CrashHandler} as the default handler.
     */
    public static void install() {
        if (!installDisabled && !(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler)) {
            // The previous handler is captured before replacing it; a CrashHandler already in
            // place is kept, so the handler never captures and forwards to itself.
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
        }
    }

    public static void enableDebug() {
        debugEnabled = true;
    }

    public static void disableInstall() {
        installDisabled = true;
    }

    /**
     * Stops the extra error record written for each uncaught exception.
     */
    public static void disableDebug() {
        debugEnabled = false;
    }

    /**
     * Logs the uncaught exception and forwards it to the previous default handler.
     *
     * @param cause the throwable that caused this thread to die
     * @see Thread.UncaughtExceptionHandler#uncaughtException(Thread, Throwable)
     */
    @Override
    public void uncaughtException(Thread thread, Throwable cause) {
        // With debug on, each crash is written twice, once as a plain error record and once as a
        // type 1 record.
        if (debugEnabled) {
            SdkLog.getInstance().error(cause);
        }
        SdkLog.getInstance().errorType1(cause);

        // Forwarding keeps the platform's usual crash behaviour; if no handler existed before, the
        // exception ends here after logging.
        if (null != defaultHandler) {
            defaultHandler.uncaughtException(thread, cause);
        }
    }

}
