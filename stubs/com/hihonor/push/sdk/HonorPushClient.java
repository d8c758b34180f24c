// Stand-in for the Honor push SDK (com.hihonor.push.sdk.HonorPushClient), which no Maven registry
// serves. Written from this app's callers; not the SDK's code. There is no Honor push service
// here, so no push token can be had: getPushToken reports a failure.
package com.hihonor.push.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class HonorPushClient {

    /** Error code: the Honor push service is not available on this device. */
    public static final int ERROR_SERVICE_UNAVAILABLE = 8002;

    private static final HonorPushClient INSTANCE = new HonorPushClient();

    private Context context;

    private HonorPushClient() {
    }

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean autoInit) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void getPushToken(final HonorPushCallback<String> callback) {
        if (callback == null) {
            return;
        }
        final String reason = context == null
                ? "HonorPushClient is not initialised"
                : "Honor push service is not available on this device";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(ERROR_SERVICE_UNAVAILABLE, reason);
            }
        });
    }
}
