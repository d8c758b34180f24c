/*
 * Runs once: sleeps 60000 ms (one minute), then calls request with 2, passing the holder's
 * non-empty result or else the SDK default.
 */
package com.weibo.ssosdk;

import android.text.TextUtils;

class DelayedReportTask implements Runnable {
    final WeiboSsoSdk sdk;

    DelayedReportTask(WeiboSsoSdk weiboSsoSdk) {
        this.sdk = weiboSsoSdk;
    }

    public void run() {
        try {
            Thread.sleep(60000);
            // Nothing is sent unless debugEnabled is set when the sleep ends.
            if (this.sdk.debugEnabled) {
                String str;
                if (this.sdk.holder == null || TextUtils.isEmpty(this.sdk.holder.getResult())) {
                    str = this.sdk.getDefaultResult();
                } else {
                    str = this.sdk.holder.getResult();
                }
                this.sdk.request(str, 2);
            }
        } catch (Exception unused) {
        }
    }
}
