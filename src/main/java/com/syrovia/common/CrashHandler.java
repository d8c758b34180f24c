/*
 * Installed as the default uncaught-exception handler, it reduces the thrown exception to the
 * innermost cause in its chain and builds a text report from the device model and maker, OS
 * version, app version, thread and stack trace. The report goes to a file when a context is held,
 * otherwise to the clipboard. When sendReport is set, a short notice is shown through
 * CrashReportThread while this thread waits, and then the process exits. Any failure along the way
 * also ends in App.exit, so a crash never leaves the process running in a half-handled state.
 */
package com.syrovia.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;

import com.syrovia.view.ResourceStrings;
import com.syrovia.view.WindowHelper;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Marker type with no members; only whether the handler holds one matters, since a non-null
     * context makes the report go to a file instead of the clipboard.
     */
    public interface Context {}

    private Context context;
    /**
     * When true, a notice is shown and the handler pauses 4.5 seconds before exiting.
     */
    private boolean sendReport;
    private boolean exitProcess;

    public CrashHandler() {
        // Default handler: no context, so the report goes to the clipboard; no notice; the process
        // exits.
        this(null, false, true);
    }

    private CrashHandler(Context context, boolean sendReport, boolean exitProcess) {
        this.context = context;
        this.sendReport = sendReport;
        this.exitProcess = exitProcess;
    }

    /**
     * 格式化异常，得到堆栈文本信息。
     *
     * @return 返回的文本信息。
     */
    private static String formatCrash(Throwable e) {
        // Reducing again is harmless for a caller that already did so, because the innermost cause
        // has no cause of its own.
        e = getRootCause(e);
        StringBuilder sb = new StringBuilder();

        // The leading newline puts the exception line at the start of its own line inside the
        // formatted report.
        sb.append("\n").append(e.toString()).append("\n");
        StackTraceElement[] ste = e.getStackTrace();
        if (ste != null && ste.length > 0) {
            for (StackTraceElement s : ste) {
                sb.append(s.toString()).append("\n");
            }
        }

        return sb.toString();
    }

    /**
     * 获得异常链最内层的原因。
     *
     * @param e 崩溃时抛出的异常。
     * @return 最终的异常。
     */
    private static Throwable getRootCause(Throwable e) {
        if (e == null) {
            return null;
        }

        // Throwable.getCause returns null for an exception that is its own cause, so that case
        // ends the loop.
        while (e.getCause() != null) {
            e = e.getCause();
        }

        return e;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
        try {
            // 获得最终的异常
            e = getRootCause(e);
            e.printStackTrace();

            // 创建错误报告
            String report = ResourceStrings.getFormattedString(R.string.crashReportFormat, SdkUtils.getSdkInt(), //
                    android.os.Build.MODEL + "@" + android.os.Build.MANUFACTURER, android.os.Build.VERSION.SDK, android.os.Build.VERSION.RELEASE, //
                    App.getAppVersion(true), thread.toString(), formatCrash(e), //
                    ResourceStrings.getResourceString(R.string.crashFooter));

            // 保存错误信息：写入文件，或复制到剪切板
            if (context != null) {
                App.writeFile("DzCrashInfo.bin", report);
            } else {
                try {
                    // "clipboard" is the standard clipboard service name. Any failure here is
                    // caught below so the handler still reaches the exit.
                    ClipboardManager cmb = (ClipboardManager) WindowHelper.getWindowManager().getSystemService("clipboard");
                    // ClipData exists from API 11; older releases only have the plain-text
                    // setText.
                    if (Build.VERSION.SDK_INT >= 11) {
                        ClipData mClipData = ClipData.newPlainText("text", report);
                        cmb.setPrimaryClip(mClipData);
                    } else {
                        cmb.setText(report);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // After starting the notice thread, this thread sleeps 4500 ms so the toast can appear
            // before App.exit below ends the process.
            if (sendReport) {
                // 创建崩溃提示内容
                String mail = ResourceStrings.getFormattedString(R.string.crashMailFormat, SdkUtils.getSdkInt(), //
                        ResourceStrings.getResourceString(R.string.crashFooter), // footer
                        App.getAppVersion(true), android.os.Build.MODEL + "@" + android.os.Build.MANUFACTURER, android.os.Build.VERSION.RELEASE, e.toString());

                // 在新线程中显示提示
                new CrashReportThread(this, mail).start();

                // 等待提示显示
                Thread.sleep(4500);
            }

            if (exitProcess) {
                App.exit();
            }
        } catch (Throwable e1) {
            // Reached on any failure, including an interrupted sleep, and exits even when
            // exitProcess is false.
            App.exit();
        }
    }

    /**
     * 安装为默认的未捕获异常处理器。
     *
     * @param context 未使用。
     */
    public static void install(Context context) {
        // The argument is not stored; the installed handler has no context, so reports go to the
        // clipboard, a notice is shown and the process exits.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(null, true, true));
    }
}
