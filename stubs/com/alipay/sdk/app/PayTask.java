// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app). Alipay is a payment service that
// can't be had here, and the served SDK, finding no Alipay app, opens its H5 pay activity and
// blocks until that activity reports, which never happens under Robolectric. Written from this
// app's callers; not the SDK's code. A payment is not made: payV2 answers "cancelled" unless a
// test has approved the next payment itself. An approved payment is told to the merchant's server
// as Alipay tells it: a form post of the order's out_biz_no and TRADE_SUCCESS to its notify_url.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
                notifyPaid(orderInfo);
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

    /** Posts the payment's notice to the order's notify_url, when it has one. */
    private static void notifyPaid(String orderInfo) {
        Map<String, String> order = new HashMap<>();
        for (String pair : (orderInfo == null ? "" : orderInfo).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                order.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        Matcher outBizNo = Pattern.compile("\"out_biz_no\":\"([^\"]*)\"").matcher(order.getOrDefault("biz_content", ""));
        if (!order.containsKey("notify_url") || !outBizNo.find()) {
            return;
        }
        String form = "out_biz_no=" + URLEncoder.encode(outBizNo.group(1), StandardCharsets.UTF_8) + "&trade_status=TRADE_SUCCESS";
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(order.get("notify_url")).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = http.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = http.getInputStream()) {
                in.readAllBytes();
            }
        } catch (IOException e) {
            // the payment stands; Alipay would tell the server again later
        }
    }
}
