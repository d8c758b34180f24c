// Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk.app). Alipay sign-in is a service that
// can't be had here, and the served SDK, finding no Alipay app, opens its H5 auth activity and
// blocks until that activity reports, which never happens under Robolectric. Written from this
// app's callers; not the SDK's code. No account is authorised: authV2 answers "cancelled" unless
// a test has granted the next authorisation itself, naming the Alipay user that grants it.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AuthTask {

    private static final Deque<String> grants = new ArrayDeque<>();
    private static String lastAuthInfo;

    public AuthTask(Activity activity) {
    }

    /** For tests only: the next authorisation asked for is granted by this Alipay user. */
    public static synchronized void grantNextAuth(String alipayUserId) {
        grants.add(alipayUserId);
    }

    /** The auth info of the last authorisation asked for, or null. */
    public static synchronized String lastAuthInfo() {
        return lastAuthInfo;
    }

    /**
     * Answers as the SDK does: resultStatus 9000 with "result_code=200&auth_code=..&user_id=.." in
     * result when granted, 6001 when the user backed out.
     */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        String userId;
        synchronized (AuthTask.class) {
            lastAuthInfo = authInfo;
            userId = grants.poll();
        }
        if (userId != null) {
            result.put("resultStatus", "9000");
            result.put("result", "success=\"true\"&result_code=\"200\"&auth_code=\""
                    + UUID.randomUUID().toString().replace("-", "") + "\"&user_id=\"" + userId + "\"");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return result;
    }
}
