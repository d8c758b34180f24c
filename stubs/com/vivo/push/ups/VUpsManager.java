// Stand-in for the vivo push SDK (com.vivo.push.ups.VUpsManager), which no Maven registry serves.
// Written from this app's callers; not the SDK's code. There is no vivo push service here, so
// registration answers with an error code and no token.
package com.vivo.push.ups;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vivo.push.PushClient;

public class VUpsManager {

    private static final VUpsManager INSTANCE = new VUpsManager();

    private VUpsManager() {
    }

    public static VUpsManager getInstance() {
        return INSTANCE;
    }

    public void registerToken(Context context, String appId, String appKey, String appSecret,
                              final UPSRegisterCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(new TokenResult(PushClient.STATE_NOT_SUPPORTED, null));
            }
        });
    }
}
