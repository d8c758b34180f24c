// Stand-in for the HeyTap (OPPO) push SDK (com.heytap.msp.push.HeytapPushManager), which no Maven
// registry serves. Written from this app's callers; not the SDK's code. There is no HeyTap push
// service here: push is not supported, registration fails and there is no register id.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;

public final class HeytapPushManager {

    /** Result code: the HeyTap push service is not on this device. */
    public static final int RESULT_NOT_SUPPORTED = -2;

    private HeytapPushManager() {
    }

    public static void init(Context context, boolean debug) {
    }

    /** Whether this device has the HeyTap push service: no. */
    public static boolean isSupportPush() {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret,
                                final ICallBackResultService callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onRegister(RESULT_NOT_SUPPORTED, null);
            }
        });
    }

    /** The register id, or null while not registered (always, here). */
    public static String getRegisterID() {
        return null;
    }

    /** Asks the HeyTap service to show its notification-permission prompt; there is none here. */
    public static void requestNotificationPermission() {
    }
}
