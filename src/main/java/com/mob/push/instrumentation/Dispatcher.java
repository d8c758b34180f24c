/*
 * Decides per connection whether to return it untouched or wrap it. The global switch in Config is
 * read on every call, so toggling it affects the next call. HTTPS connections get the HTTPS
 * wrapper and other non-null ones get the plain wrapper. The three entry points share this logic,
 * and only wrapConnection also logs.
 */
package com.mob.push.instrumentation;

import com.mob.push.Config;
import com.mob.push.internal.PushLogger;
import com.mob.tools.markers.Marker;

import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;

/**
 * Wraps connections returned by OkHttp in instrumenting wrappers while
 * instrumentation is enabled; otherwise the connection is passed through.
 */
public class Dispatcher implements Marker {

    // Logs before checking the switch, so every call is reported
    public static HttpURLConnection wrapConnection(HttpURLConnection connection) {
        PushLogger.ensureLogger().log("OkHttpInstrumentation - wrapping return of call to OkUrlFactory.open...",
                new Object[0]);

        if(!Config.wrapConnectionEnabled) {
            return connection;
        }

        // The HTTPS test must come first: HttpsURLConnection extends HttpURLConnection, so the
        // plain branch would otherwise catch HTTPS connections and hide their HTTPS-only methods.
        if (connection instanceof HttpsURLConnection) {
            return new HttpsUrlConnectionWrapper((HttpsURLConnection) connection);
        }

        if (connection != null) {
            return new UrlConnectionWrapper(connection);
        }

        // Only null reaches here, since instanceof is false for null; it is returned as is.
        return connection;
    }

    /**
     * Same decision as wrapConnection but without logging.
     */
    public static HttpURLConnection wrapConnectionAlt(HttpURLConnection connection) {

        if(!Config.wrapConnectionEnabled) {
            return connection;
        }

        if (connection instanceof HttpsURLConnection) {
            return new HttpsUrlConnectionWrapper((HttpsURLConnection) connection);
        }

        if (connection != null) {
            return new UrlConnectionWrapper(connection);
        }

        return connection;
    }

    public static HttpURLConnection wrapConnectionStrict(HttpURLConnection connection) {
        if(!Config.wrapConnectionEnabled) {
            return connection;
        }

        if (connection instanceof HttpsURLConnection) {
            return new HttpsUrlConnectionWrapper((HttpsURLConnection) connection);
        }

        if (connection != null) {
            return new UrlConnectionWrapper(connection);
        }

        return connection;
    }
}
