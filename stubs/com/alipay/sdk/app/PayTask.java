// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app). Alipay is a payment service that
// can't be had here, and the served SDK, finding no Alipay app, opens its H5 pay activity and
// blocks until that activity reports, which never happens under Robolectric. Written from this
// app's callers; not the SDK's code. A payment is not made: payV2 answers "cancelled" unless a
// test has approved the next payment itself.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static int approvedPayments;
    private static String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    /** For tests only: the next payment asked for succeeds. */
    public static synchronized void approveNextPayment() {
        approvedPayments++;
    }

    /** The order info of the last payment asked for, or null. */
    public static synchronized String lastOrderInfo() {
        return lastOrderInfo;
    }

    /** Answers as the SDK does: resultStatus 9000 when paid, 6001 when the payer backed out. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        synchronized (PayTask.class) {
            lastOrderInfo = orderInfo;
            if (approvedPayments > 0) {
                approvedPayments--;
                result.put("resultStatus", "9000");
                result.put("result", orderInfo == null ? "" : orderInfo);
                result.put("memo", "");
                return result;
            }
        }
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
