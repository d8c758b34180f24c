/*
 * Holds connect timeout, read timeout and retry count on one shared, lazily created instance, with
 * setters that return that instance so calls can be chained.
 */
package com.mob;

import com.mob.tools.KeepRules;

@Deprecated
public class Message2 implements KeepRules.PublicApi {

    private static Message2 instance;
    /**
     * All three settings stay zero until a setter runs; no unit or range is checked.
     */
    private int connectTimeout;
    private int readTimeout;
    private int retryCount;

    private Message2() {
    }

    /**
     * The second null check under the class lock keeps two threads that both saw null from
     * building two instances.
     */
    public static Message2 getInstance() {
        if (instance == null) {
            synchronized (Message2.class) {
                if (instance == null) {
                    instance = new Message2();
                }
            }
        }
        return instance;
    }

    public Message2 setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        // The constructor is private and only getInstance calls it, so this returned instance is
        // the same object as this.
        return instance;
    }

    public Message2 setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return instance;
    }

    public Message2 setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return instance;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getRetryCount() {
        return retryCount;
    }
}
