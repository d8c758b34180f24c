/*
 * Calls request with an empty string and 1, ignoring failures, and then gives the holder's result
 * string to the listener.
 */
package com.weibo.ssosdk;

class SsoInitTask implements Runnable {
    final ResponseListener listener;
    final WeiboSsoSdk sdk;

    SsoInitTask(WeiboSsoSdk weiboSsoSdk, ResponseListener responseListener) {
        this.sdk = weiboSsoSdk;
        this.listener = responseListener;
    }

    public void run() {
        try {
            this.sdk.request("", 1);
        } catch (Exception unused) {
        }
        // An empty holder is made when none was set, so getResult is called on a non-null holder.
        if (this.sdk.holder == null) {
            this.sdk.holder = new WeiboSsoSdk.ResponseHolder();
        }
        this.listener.onResponse(this.sdk.holder.getResult());
    }
}
