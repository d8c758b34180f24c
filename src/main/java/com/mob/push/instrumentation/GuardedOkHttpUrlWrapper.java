/*
 * Applies the same switch-then-type decision as Dispatcher, but checks
 * Config.wrapConnectionEnabled before logging, so the message is written only while wrapping is
 * on. HTTPS connections are tested first because they are also HttpURLConnections, and other
 * non-null ones get the plain wrapper.
 */
package com.mob.push.instrumentation;

import com.mob.push.Config;
import com.mob.push.internal.PushLogger;
import com.mob.tools.markers.Marker;

import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;

/**
 * Wraps connections in instrumenting wrappers while instrumentation is
 * enabled; a null connection yields null.
 */
public class GuardedOkHttpUrlWrapper implements Marker {

    public static HttpURLConnection wrapConnection(HttpURLConnection connection) {
        // With the switch off, even a null connection is returned unchanged and nothing is logged.
        if (!Config.wrapConnectionEnabled) return connection;

        PushLogger.ensureLogger().log("OkHttpInstrumentation - wrapping return of call to OkUrlFactory.open...",
                new Object[0]);
        if (connection instanceof HttpsURLConnection) {
            return new HttpsUrlConnectionWrapper((HttpsURLConnection) connection);
        }
        if (connection != null) {
            return new UrlConnectionWrapper(connection);
        }
        // Reached only for null, since instanceof fails on null.
        return null;
    }

    /**
     * Same as wrapConnection minus the log call, and wrapConnectionStrict below is identical to
     * this one.
     */
    public static HttpURLConnection wrapConnectionAlt(HttpURLConnection connection) {
        if (!Config.wrapConnectionEnabled) return connection;

        if (connection instanceof HttpsURLConnection) {
            return new HttpsUrlConnectionWrapper((HttpsURLConnection) connection);
        }
        if (connection != null) {
            return new UrlConnectionWrapper(connection);
        }
        return null;
    }

    public static HttpURLConnection wrapConnectionStrict(HttpURLConnection connection) {
        if (!Config.wrapConnectionEnabled) return connection;

        if (connection instanceof HttpsURLConnection) {
            return new HttpsUrlConnectionWrapper((HttpsURLConnection) connection);
        }
        if (connection != null) {
            return new UrlConnectionWrapper(connection);
        }
        return null;
    }
}
