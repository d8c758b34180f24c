/*
 * Support routines for the crash and log SDK. They build paths under the app's private files
 * directory and read, write and remove string settings in the private "AMSKLG_CFG" preferences
 * file. They test stack traces against a set of class-name prefixes and keep a duplicate-free
 * registry of SdkInfo objects, locked on the main Looper. They also throttle a background pass
 * that runs the LogStore maintenance steps, uploads, and then reschedules.
 */
package com.alvanex;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

/**
 * 缓存目录工具类
 */
public final class CacheUtil {
    public static final String keyK = "k";
    public static final String keyJ = "j";
    public static final String keyF = "f";
    public static final String keyE = "e";
    public static String keyS = "s";
    static final String keyD = "d";
    static final String keyC = "c";
    static final String keyB = "b";
    public static final String keyH = "h";
    public static final String keyG = "g";
    public static final String dirName = "/a/";
    /**
     * Shared registry that addListener and getListeners both guard by locking the main Looper
     * object; Vector also synchronizes its own methods.
     */
    private static Vector<SdkInfo> listeners = new Vector<SdkInfo>();

    /**
     * The name goes under the fixed "/a/" subdirectory, e.g. name "x" gives "<filesDir>/a/x".
     */
    public static String getFilePath(Context context, String name) {
        return context.getFilesDir().getAbsolutePath()
               + dirName + name;
    }

    public static void removeSetting(Context context, String name) {
        // apply() writes asynchronously, so the removal is visible at once to getSetting but
        // reaches disk later.
        SharedPreferences.Editor editor = context.getSharedPreferences("AMSKLG_CFG", Context.MODE_PRIVATE).edit();
        editor.remove(name);
        editor.apply();
    }

    /**
     * True when the trimmed frame is a stack line ("at " prefix, ")" suffix) that contains any
     * target followed by a dot and is not an uncaughtException frame. For example, target "com.x"
     * matches "at com.x.A.b(A.java:1)". A null argument gives false.
     */
    static boolean containsFrame(String[] frames, String frame) {
        try {
            if (frames != null && frame != null) {
                for (String target : frames) {
                    frame = frame.trim();
                    if (frame.startsWith("at ") && frame.contains(target + ".") && frame.endsWith(")") && !frame.contains("uncaughtException")) {
                        return true;
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return false;
    }

    public static String getSetting(Context context, String name) {
        // A missing key yields "" instead of null, so callers can test with isEmpty.
        return context.getSharedPreferences("AMSKLG_CFG", Context.MODE_PRIVATE).getString(name, "");
    }

    /**
     * Returns the live shared Vector, not a snapshot, so callers see later additions made by
     * addListener.
     */
    static List<SdkInfo> getListeners() {
        try {
            synchronized (Looper.getMainLooper()) {
                return listeners;
            }
        } catch (Throwable t) {
            t.printStackTrace();
            return listeners;
        }
    }

    /**
     * Time of the last accepted scheduleUpload call. The starting value of 0 lets the first call
     * pass the throttle.
     */
    private static long lastRunMillis = 0;

    public static void scheduleUpload(final Context context) {
        try {
            // Calls within 60000 ms of the last accepted one are dropped; a call 30 s later
            // returns here.
            if (System.currentTimeMillis() - lastRunMillis < 60000) {
                return;
            }
            // The stamp is taken before submitting, so the one-minute window applies even when no
            // executor is available.
            lastRunMillis = System.currentTimeMillis();

            ExecutorService executor = CrashReporter.getExecutor();
            if (executor != null && !executor.isShutdown()) {
                executor.submit(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            // The steps run in order on the executor thread. The LogStore steps
                            // finish before upload, and Scheduler.schedule runs last, only if none
                            // of the earlier steps threw.
                            LogStore.removeStale(context);
                            LogStore.compact(context);
                            LogStore.checkQuota(context);
                            UploadManager.upload(context);
                            Scheduler.schedule(context);
                        } catch (RejectedExecutionException rejected) {
                        } catch (Throwable t) {
                            // A RejectedExecutionException is ignored silently; any other failure
                            // is passed to CrashReporter with fixed tags.
                            CrashReporter.report(t, "Lg", "proL");
                        }
                    }
                });
            }
        } catch (Throwable t) {
            CrashReporter.report(t, "Lg", "proL");
        }
    }

    /**
     * Two passes over the newline-split stack: the first returns false if any "at " line mentions
     * uncaughtException. The second returns true at the first line that containsFrame accepts, so
     * "Err\n at com.x.A.b(A.java:1)" with stacks {"com.x"} gives true.
     */
    static boolean containsFrameInStack(String[] stacks, String stack) {
        try {
            if (stacks != null && stack != null) {
                // 堆栈中出现 uncaughtException 帧时不做匹配
                for (String line : stack.split("\n")) {
                    line = line.trim();
                    boolean internal = !TextUtils.isEmpty(line) && line.startsWith("at ") && line.contains("uncaughtException");
                    if (internal) {
                        return false;
                    }
                }
                for (String line : stack.split("\n")) {
                    line = line.trim();
                    if (containsFrame(stacks, line)) {
                        return true;
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return false;
    }

    /**
     * SharedPreferences.Editor.apply needs API level 9.
     */
    @TargetApi(9)
    public static void putSetting(Context context, String name, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("AMSKLG_CFG", Context.MODE_PRIVATE).edit();
        editor.putString(name, value);
        editor.apply();
    }

    public static void addListener(SdkInfo listener) {
        try {
            synchronized (Looper.getMainLooper()) {
                // Null listeners and ones already present (by equals) are ignored; any throwable
                // is swallowed.
                if (listener == null) {
                    return;
                }
                if (listeners.contains(listener)) {
                    return;
                }
                listeners.add(listener);
            }
        } catch (Throwable t) {
        }
    }
}
