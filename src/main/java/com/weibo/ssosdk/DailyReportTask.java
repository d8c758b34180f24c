/*
 * Loops forever, sleeping 86400000 ms (24 hours) and then calling request with 2 and the holder's
 * result. If the holder is missing or its result is empty, it uses the SDK default instead.
 */
package com.weibo.ssosdk;

import android.text.TextUtils;

class DailyReportTask implements Runnable {
    final WeiboSsoSdk sdk;

    DailyReportTask(WeiboSsoSdk weiboSsoSdk) {
        this.sdk = weiboSsoSdk;
    }

    public void run() {
        while (true) {
            try {
                Thread.sleep(86400000);
                String result;
                if (this.sdk.holder == null || TextUtils.isEmpty(this.sdk.holder.getResult())) {
                    result = this.sdk.getDefaultResult();
                } else {
                    result = this.sdk.holder.getResult();
                }
                WeiboSsoSdk.getInstance().request(result, 2);
            } catch (Exception unused) {
            }
        }
    }
}
