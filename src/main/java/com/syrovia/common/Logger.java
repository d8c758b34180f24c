/*
 * Provides per-tag loggers over android.util.Log that drop messages below a numeric level.
 * Instances are cached by upper-cased tag, so tags differing only in case share one logger. Each
 * new logger is also pushed onto a list starting at head. refreshLevels recomputes the global
 * level from App.isDebuggable and copies it to loggers still below VERBOSE. A logger takes
 * whatever global level holds when it is created.
 */
package com.syrovia.common;

import android.annotation.SuppressLint;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 系统日志接口
 */
@SuppressLint("DefaultLocale")
public final class Logger {
    /**
     * 全局日志等级
     */
    private static int globalLevel = 1;

    /**
     * A message is emitted when this value is at or below the Log priority of the call. The
     * starting global value 1 is below Log.VERBOSE, so every message passes until refreshLevels
     * runs.
     */
    private int level;

    public final String tag;

    private Logger(String tag, int level) {
        this.tag = tag;
        this.level = level;
        // Linking each new logger at the front of the list lets refreshLevels walk every logger
        // created so far.
        this.next = head;
        head = this;

        instances.put(tag.toUpperCase(), this);
    }

    private Logger next;

    private static Logger head;

    private static Map<String, Logger> instances = new HashMap<String, Logger>();

    public static Logger forName(String tag) {
        int level = globalLevel;

        String name = tag.toUpperCase();
        if (instances.containsKey(name)) {
            return instances.get(name);
        } else {
            return new Logger(tag, level);
        }
    }

    public final boolean isVerboseEnabled() {
        return level <= Log.VERBOSE;
    }

    public final boolean isErrorEnabled() {
        return level <= Log.ERROR;
    }

    private boolean isWarnEnabled() {
        return level <= Log.WARN;
    }

    public final boolean isInfoEnabled() {
        return level <= Log.INFO;
    }

    public final boolean isDebugEnabled() {
        return level <= Log.DEBUG;
    }

    public final void verbose(String format, Object... args) {
        if (isVerboseEnabled()) {
            // String.format runs only after the level check, so a disabled call does no formatting
            // work.
            String message = String.format(format, args);
            Log.v(tag, message);
        }
    }

    public final void verbose(String message) {
        if (isVerboseEnabled()) {
            Log.v(tag, message);
        }
    }

    public final void error(String message) {
        if (isErrorEnabled()) {
            Log.e(tag, message);
        }
    }

    public final void error(String format, Object... args) {
        if (isErrorEnabled()) {
            String message = String.format(format, args);
            Log.e(tag, message);
        }
    }

    public final void warn(String message) {
        if (isWarnEnabled()) {
            Log.w(tag, message);
        }
    }

    public final void warn(String format, Object... args) {
        if (isWarnEnabled()) {
            String message = String.format(format, args);
            Log.w(tag, message);
        }
    }

    public final void info(String message) {
        if (isInfoEnabled()) {
            Log.i(tag, message);
        }
    }

    public final void info(String format, Object... args) {
        if (isInfoEnabled()) {
            String message = String.format(format, args);
            Log.i(tag, message);
        }
    }

    public final void debug(String message) {
        if (isDebugEnabled()) {
            Log.d(tag, message);
        }
    }

    public static void refreshLevels() {

        globalLevel = App.isDebuggable() ? Log.VERBOSE : Log.INFO;

        for (Logger l = head; l != null; l = l.next) {
            // Only loggers still at a level below VERBOSE are updated; after one refresh every
            // level is VERBOSE or higher, so later refreshes leave existing loggers unchanged.
            if (l.level < Log.VERBOSE) {
                l.level = globalLevel;
            }
        }
    }
}
