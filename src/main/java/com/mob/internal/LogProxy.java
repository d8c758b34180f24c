/*
 * Sends every logged string to one shared LogAdapter, created by the static initializer before log
 * can run.
 */
package com.mob.internal;

import com.mob.internal.log.LogAdapter;

public class LogProxy implements com.mob.tools.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    private static LogAdapter adapter;

    static {
        ensureAdapter();
    }

    private static void ensureAdapter() {
        if (adapter == null) {
            synchronized (LogProxy.class) {
                if (adapter == null) {
                    adapter = new LogAdapter();
                }
            }
        }
    }

    public static boolean enabled;

    /**
     * Does not consult enabled; each message goes straight to the adapter.
     */
    public static void log(String s) {
        adapter.log(s);
    }
}
