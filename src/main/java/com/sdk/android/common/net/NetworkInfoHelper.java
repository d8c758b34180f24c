/*
 * Reads the active network once, in the constructor, and keeps its type, subtype and proxy
 * settings in fields that the getters return as stored. For a wifi connection, init records
 * apnType "wifi" with no proxy; for any other type it calls initProxy. initProxy matches the
 * lowercased extra info against fixed APN prefixes, and if none match it falls back to the system
 * default proxy. The static isNetworkAvailable makes its own query and touches no instance state.
 */
package com.sdk.android.common.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;

public class NetworkInfoHelper {
    private static final boolean debugEnabled = false;

    private static final String LOG = "NetworkInfoHelper";

    /**
     * Null when there is no active network, or when a non-wifi network matched no APN prefix,
     * because it is copied from extraInfo.
     */
    private String apnType;

    /**
     * Stays 0, and subtypeName stays null, when there is no active network.
     */
    private int subtype;

    private String proxyHost;

    private String proxyPort;

    private boolean proxy;

    private String subtypeName;

    private String extraInfo;

    public NetworkInfoHelper(Context context) {
        this.init(context);
    }

    private void init(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = null;
        try {
            // A NullPointerException here is swallowed, which leaves info null and every field at
            // its default.
            info = cm.getActiveNetworkInfo();
        } catch (NullPointerException e) {
        }
        if (info != null) {
            // The type name is lowercased first, so "WIFI" also matches.
            if ("wifi".equals(info.getTypeName().toLowerCase())) {
                this.apnType = "wifi";
                this.proxy = false;
            } else {
                this.initProxy(context, info);
                // extraInfo is set only on an APN prefix match, so a network that used the
                // system-proxy fallback gets a null apnType.
                this.apnType = extraInfo;
            }
            this.subtype = info.getSubtype();
            this.subtypeName = info.getSubtypeName();
        }
    }

    private void initProxy(Context context, NetworkInfo info) {
        // Lowercasing lets "CMWAP..." match the prefixes below; null extra info goes straight to
        // the system-proxy check.
        String cmDefaultApn = info.getExtraInfo() == null ? null : info.getExtraInfo()
                .toLowerCase();
        if (cmDefaultApn != null) {
            if (cmDefaultApn.startsWith("cmwap") || cmDefaultApn.startsWith("uniwap")
                    || cmDefaultApn.startsWith("3gwap")) {
                this.proxy = true;
                this.extraInfo = cmDefaultApn;
                this.proxyHost = "10.0.0.172";
                this.proxyPort = "80";
                // Each early return skips the system-proxy check, so a matched APN prefix decides
                // the proxy settings on its own.
                return;
            } else if (cmDefaultApn.startsWith("ctwap")) {
                this.proxy = true;
                this.extraInfo = cmDefaultApn;
                this.proxyHost = "10.0.0.200";
                this.proxyPort = "80";
                return;
            } else if (cmDefaultApn.startsWith("cmnet") || cmDefaultApn.startsWith("uninet")
                    || cmDefaultApn.startsWith("ctnet") || cmDefaultApn.startsWith("3gnet")) {
                this.proxy = false;
                this.extraInfo = cmDefaultApn;
                return;
            }
        }

        // Check for proxy
        String proxyHost = Proxy.getDefaultHost();
        int proxyPort = Proxy.getDefaultPort();

        // A null or empty default host means no proxy, and proxyHost and proxyPort stay null.
        if (proxyHost != null && proxyHost.length() > 0) {
            this.proxyHost = proxyHost;
            // Both gateway hosts from the WAP branches are recognised again after trimming, set
            // proxy true and force port "80", whatever port is reported.
            if ("10.0.0.172".equals(this.proxyHost.trim())) {
                this.proxy = true;
                this.proxyPort = "80";
            } else if ("10.0.0.200".equals(this.proxyHost.trim())) {
                this.proxy = true;
                this.proxyPort = "80";
            } else {
                this.proxy = false;
                // Any other host keeps its reported port, for example 8080 becomes "8080", but
                // proxy stays false even though getProxyHost returns the host.
                this.proxyPort = Integer.toString(proxyPort);
            }
        } else {
            this.proxy = false;
        }
    }

    public boolean isProxy() {
        return proxy;
    }

    public String getApnType() {
        return apnType;
    }

    public int getSubtype() {
        return subtype;
    }

    public String getProxyHost() {
        return proxyHost;
    }

    public String getProxyPort() {
        return proxyPort;
    }

    public String getSubtypeName() {
        return subtypeName;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null) {
            // A network that is connecting but not yet connected also counts as available.
            return info.isConnectedOrConnecting();
        }
        return false;
    }
}
