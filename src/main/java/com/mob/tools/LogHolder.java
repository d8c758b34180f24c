package com.mob.tools;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.HashMap;

/**
 * <p><pre>
 *     LogHolder lh = LogHolder.forTag("one tag");
 *     lh.info("hello %s", "world");
 *     </pre></p>
 */
public abstract class LogHolder {

    /**
     * Once set, nothing here clears it; every logging method returns 0 without formatting or
     * printing.
     */
    private static boolean disabled;
    private LogPrinter printer;

    static {
        // Loading this class replaces the thread default uncaught exception handler, unless
        // CrashHandler.disableInstall() ran first; that call must come before the first use of
        // LogHolder.
        CrashHandler.install();
    }

    /**
     * One holder per tag, created on demand and never removed, so a printer set on a tag stays for
     * every later forTag call with that tag.
     */
    private static HashMap<String, LogHolder> instances = new HashMap<String, LogHolder>();

    public static LogHolder forTag(final String tag) {
        LogHolder lh;
        // Lookup and insert share one lock, so two threads asking for a new tag at once get the
        // same holder.
        synchronized (instances) {
            lh = instances.get(tag);
            if (null == lh) {
                lh = new LogHolder() {
                    @Override
                    protected String getTag() {
                        return tag;
                    }
                };
                instances.put(tag, lh);
            }
            return lh;
        }
    }

    /**
     * Same as {@link #forTag(String)}; the flag is ignored.
     */
    protected static LogHolder holderFor(String tag, boolean flag) {
        return forTag(tag);
    }

    public static void disable() {
        disabled = true;
    }

    public static void setPrinter(String tag, LogPrinter printer) {
        forTag(tag).setPrinter(printer);
    }

    /**
     * Prefixes the message with process id, thread id and thread name and hands it
     * to this holder's printer, or to the default printer if none is set.
     *
     * @param priority log priority (2 verbose, 3 debug, 4 info, 5 warn, 6 error)
     * @param source   one of the {@link LogPrinter} type values
     * @param msg      printing message
     * @return always 0
     */
    private int printLog(int priority, int source, String msg) {
        try {
            // Any failure here leaves msg as it came in, so a record still goes out without the
            // "pid-tid(name) " prefix, for example "123-456(main) hello".
            int pid = android.os.Process.myPid();
            int tid = android.os.Process.myTid();
            String threadInfo = pid + "-" + tid;
            String threadName = Thread.currentThread().getName();
            msg = threadInfo + "(" + threadName + ") " + msg;
        } catch (Throwable t) {
            // keep the message without the thread prefix
        }

        String tag = getTag();
        // A holder's own printer wins over the default set through setDefault; with neither, the
        // record is dropped and nothing is thrown.
        LogPrinter p = printer == null ? instance : printer;
        if (p != null) {
            p.print(tag, priority, source, null, msg);
        }
        return 0;
    }

    /**
     * Converts a Throwable to its stack trace string. Returns an empty string for
     * null or when an UnknownHostException is in the cause chain.
     *
     * @param t The Throwable to be printed
     * @return the stack trace text
     */
    private String stackTraceOf(Throwable t) {
        if (null == t) {
            return "";
        }

        try {
            // The whole cause chain is scanned, so an UnknownHostException nested anywhere yields
            // an empty trace, and the caller's message is printed with only a trailing newline.
            Throwable tt = t;
            while (tt != null) {
                if (tt instanceof UnknownHostException) {
                    return "";
                }
                tt = tt.getCause();
            }
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            t.printStackTrace(pw);
            pw.flush();
            String r = sw.toString();
            sw.close();
            return r;
        } catch (Throwable tt) {
            if (tt instanceof OutOfMemoryError) {
                return "getStackTraceString oom";
            }
            return tt.getMessage();
        }
    }

    /**
     * Does nothing.
     *
     * @param context the context
     */
    public static void init(Context context) {

    }

    /**
     * Send a VERBOSE log record.
     *
     * @param e The Throwable to be printed
     * @return always 0
     */
    public final int verbose(Throwable e) {
        if (disabled) {
            return 0;
        }
        return printLog(2, LogPrinter.TYPE_0, stackTraceOf(e));
    }

    /**
     * Send a VERBOSE log record.
     *
     * @param s    message
     * @param args arguments
     * @return always 0
     */

    public final int verbose(Object s, Object... args) {
        if (disabled) {
            return 0;
        }

        // s must not be null. Formatting runs only when arguments are given, so a message holding
        // a literal '%' is safe without them, while with arguments a bad pattern makes
        // String.format throw to the caller.
        String msg = s.toString();
        return printLog(2, LogPrinter.TYPE_0, args.length > 0 ? String.format(msg, args) : msg);
    }

    public final int verbose(Throwable e, Object s, Object... args) {
        if (disabled) {
            return 0;
        }

        String msg = s.toString();
        // The formatted message and the stack trace are joined by one newline; a null e adds
        // nothing after it.
        return printLog(2, LogPrinter.TYPE_0, (args.length > 0 ? String.format(msg, args) : msg) + '\n' + stackTraceOf(e));
    }

    /**
     * Send a DEBUG log record.
     *
     * @param e The Throwable to be printed
     * @return always 0
     */
    public final int debug(Throwable e) {
        if (disabled) {
            return 0;
        }
        return printLog(3, LogPrinter.TYPE_0, stackTraceOf(e));
    }

    /**
     * Send a DEBUG log record.
     *
     * @param s    message
     * @param args arguments
     * @return always 0
     */
    public final int debug(Object s, Object... args) {
        if (disabled) {
            return 0;
        }

        String msg = s.toString();
        return printLog(3, LogPrinter.TYPE_0, args.length > 0 ? String.format(msg, args) : msg);
    }

    public final int debug(Throwable e, Object s, Object... args) {
        if (disabled) {
            return 0;
        }

        String msg = s.toString();
        return printLog(3, LogPrinter.TYPE_0, (args.length > 0 ? String.format(msg, args) : msg) + '\n' + stackTraceOf(e));
    }

    /**
     * Send an INFO log record.
     *
     * @param e The Throwable to be printed
     * @return always 0
     */
    public final int info(Throwable e) {
        if (disabled) {
            return 0;
        }

        return printLog(4, LogPrinter.TYPE_0, stackTraceOf(e));
    }

    /**
     * Send an INFO log record.
     *
     * @param s    message
     * @param args arguments
     * @return always 0
     */

    public final int info(Object s, Object... args) {
        if (disabled) {
            return 0;
        }

        String msg = s.toString();
        return printLog(4, LogPrinter.TYPE_0, args.length > 0 ? String.format(msg, args) : msg);
    }

    public final int info(Throwable e, Object s, Object... args) {
        if (disabled) {
            return 0;
        }

        String msg = s.toString();
        return printLog(4, LogPrinter.TYPE_0, (args.length > 0 ? String.format(msg, args) : msg) + '\n' + stackTraceOf(e));
    }

    /**
     * Send a WARN log record.
     *
     * @param e The Throwable to be printed
     * @return always 0
     */
    public final int warn(Throwable e) {
        if (disabled) {
            return 0;
        }

        return printLog(5, LogPrinter.TYPE_0, stackTraceOf(e));
    }

    /**
     * Send a WARN log record.
     *
     * @param s    message
     * @param args arguments
     * @return always 0
     */
    public final int warn(Object s, Object... args) {
        if (disabled) {
            return 0;
        }

        String msg = s.toString();
        return printLog(5, LogPrinter.TYPE_0, args.length > 0 ? String.format(msg, args) : msg);
    }

    /**
     * A plain String argument picks this overload over the varargs one, so the text goes out
     * unformatted, even with '%' in it.
     */
    public final int warn(String s) {
        if (disabled) {
            return 0;
        }

        return printLog(5, LogPrinter.TYPE_0, s);
    }

    public final int warn(Throwable e, Object s, Object... args) {
        if (disabled) {
            return 0;
        }

        String msg = s.toString();
        return printLog(5, LogPrinter.TYPE_0, (args.length > 0 ? String.format(msg, args) : msg) + '\n' + stackTraceOf(e));
    }

    /**
     * Send an ERROR log record.
     *
     * @param e The Throwable to be printed
     * @return always 0
     */
    public int error(Throwable e) {
        if (disabled) {
            return 0;
        }

        return printLog(6, LogPrinter.TYPE_0, stackTraceOf(e));
    }

    /**
     * Send a ERROR log record.
     *
     * @param s    message
     * @param args arguments
     * @return always 0
     */
    public final int error(Object s, Object... args) {
        if (disabled) {
            return 0;
        }

        String msg = s.toString();
        return printLog(6, LogPrinter.TYPE_0, args.length > 0 ? String.format(msg, args) : msg);
    }

    public final int error(Throwable e, Object s, Object... args) {
        if (disabled) {
            return 0;
        }

        String msg = s.toString();
        return printLog(6, LogPrinter.TYPE_0, (args.length > 0 ? String.format(msg, args) : msg) + '\n' + stackTraceOf(e));
    }

    /**
     * Send an ERROR log record with type 1.
     *
     * @param e The Throwable to be printed
     * @return always 0
     */
    public final int errorType1(Throwable e) {
        if (disabled) {
            return 0;
        }

        return printLog(6, LogPrinter.TYPE_1, stackTraceOf(e));
    }

    /**
     * Send an ERROR log record with type 3.
     *
     * @param e The Throwable to be printed
     * @return always 0
     */
    public final int errorType3(Throwable e) {
        if (disabled) {
            return 0;
        }

        return printLog(6, LogPrinter.TYPE_3, stackTraceOf(e));
    }

    /**
     * Send an ERROR log record with type 3.
     *
     * @param s    message
     * @param args arguments
     * @return always 0
     */
    public final int errorType3(Object s, Object... args) {
        if (disabled) {
            return 0;
        }

        String msg = s.toString();
        return printLog(6, LogPrinter.TYPE_3, args.length > 0 ? String.format(msg, args) : msg);
    }

    public final int errorType3(Throwable e, Object s, Object... args) {
        if (disabled) {
            return 0;
        }

        String msg = s.toString();
        return printLog(6, LogPrinter.TYPE_3, (args.length > 0 ? String.format(msg, args) : msg) + '\n' + stackTraceOf(e));
    }

    /**
     * Send an ERROR log record with the stack trace.
     *
     * @param e The Throwable to be printed
     * @return always 0
     */
    public final int errorTrace(Throwable e) {
        if (disabled) {
            return 0;
        }

        // Prints exactly what error(Throwable) prints with the same type and level.
        return printLog(6, LogPrinter.TYPE_0, stackTraceOf(e));
    }

    public LogHolder setPrinter(LogPrinter printer) {
        this.printer = printer;
        return this;
    }

    private static LogPrinter instance;
    /**
     * Returns its argument unchanged so the call can be chained with the concrete printer type;
     * passing null removes the fallback printer.
     */
    public static <Collector extends LogPrinter> Collector setDefault(Collector log) {
        instance = log;
        return log;
    }

    /** The SDK-wide logger; named apart from the fallback printer field above. */
    private static MobLog mobLog;

    /**
     * Creates one shared logger on first use; synchronized so concurrent first calls get the same
     * instance.
     */
    public synchronized static MobLog getInstance() {
        if (mobLog == null) {
            mobLog = MobLog.getInstance("MOBSDK");
        }

        return mobLog;
    }

    protected abstract String getTag();
}
