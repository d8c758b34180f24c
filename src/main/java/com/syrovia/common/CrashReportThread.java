/*
 * Shows the crash notice as a toast from its own thread, which first prepares a Looper so the
 * toast can be posted and kept alive.
 */
package com.syrovia.common;

import android.os.Looper;

final class CrashReportThread extends Thread {
    private String report;

    CrashReportThread(CrashHandler crashHandler, String report) {
        this.report = report;
    }

    // 在带消息循环的线程中显示提示
    @Override
    public final void run() {
        Looper.prepare();
        ToastUtils.show(report);
        Looper.loop();
    }
}
