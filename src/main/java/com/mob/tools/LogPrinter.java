package com.mob.tools;

/**
 * <p>Receives the log records written through {@link LogHolder}.</p>
 */
public interface LogPrinter {

    // values passed as the type argument of print
    int TYPE_0 = 0;
    /**
     * Within this code, type 1 marks uncaught crashes from CrashHandler and type 3 comes from the
     * errorType3 methods.
     */
    int TYPE_1 = 1;
    int TYPE_2 = 2;
    /**
     * Type 2 is never passed by LogHolder.
     */
    int TYPE_3 = 3;

    /**
     * Prints one log record.
     *
     * @param tag    the tag
     * @param level  the level
     * @param type   the type of log
     * @param db     an optional extra string, may be null
     * @param string the string to be printed
     */
    void print(String tag, int level, int type, String db, String string);

}
