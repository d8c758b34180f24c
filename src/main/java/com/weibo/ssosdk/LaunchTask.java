/*
 * Calls request with an empty string and 1, ignoring failures, and then passes the SDK's holder to
 * the ResultHandler.
 */
package com.weibo.ssosdk;

class LaunchTask implements Runnable {
    final ResultHandler handler;
    final WeiboSsoSdk sdk;

    LaunchTask(WeiboSsoSdk weiboSsoSdk, ResultHandler resultHandler) {
        this.sdk = weiboSsoSdk;
        this.handler = resultHandler;
    }

    public void run() {
        try {
            this.sdk.request("", 1);
        } catch (Exception unused) {
        }
        // An empty holder is created when none was set, so the handler never receives null.
        if (this.sdk.holder == null) {
            this.sdk.holder = new WeiboSsoSdk.ResponseHolder();
        }
        this.handler.handler(this.sdk.holder);
    }
}
