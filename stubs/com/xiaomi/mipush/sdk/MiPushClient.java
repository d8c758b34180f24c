// Stand-in for Xiaomi MiPush (com.xiaomi.mipush.sdk.MiPushClient), which no Maven registry serves.
// Written from this app's callers; not the SDK's code. There is no MiPush service here, so the
// app is never registered and has no registration id.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {

    private MiPushClient() {
    }

    /** The registration id, or null while the app is not registered (always, here). */
    public static String getRegId(Context context) {
        return null;
    }
}
