/*
 * Calls request with 2 straight away, passing the holder's non-empty result or else the SDK
 * default. Exceptions from request are ignored.
 */
package com.weibo.ssosdk;

import android.text.TextUtils;

class ReportTask implements Runnable {
    final WeiboSsoSdk sdk;

    ReportTask(WeiboSsoSdk weiboSsoSdk) {
        this.sdk = weiboSsoSdk;
    }

    public void run() {
        String str = (this.sdk.holder == null || TextUtils.isEmpty(this.sdk.holder.getResult())) ? this.sdk.getDefaultResult() : this.sdk.holder.getResult();
        try {
            this.sdk.request(str, 2);
        } catch (Exception unused) {
        }
    }
}
