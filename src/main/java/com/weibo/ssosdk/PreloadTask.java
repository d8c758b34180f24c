/*
 * Calls request with an empty string and 1 once, and drops any exception it throws.
 */
package com.weibo.ssosdk;

class PreloadTask implements Runnable {
    final WeiboSsoSdk sdk;

    PreloadTask(WeiboSsoSdk weiboSsoSdk) {
        this.sdk = weiboSsoSdk;
    }

    public void run() {
        try {
            this.sdk.request("", 1);
        } catch (Exception unused) {
        }
    }
}
