// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk.PushManager), which no Maven registry
// serves. Written from this app's callers; not the SDK's code. There is no Meizu push service
// here: nothing registers, so there is no push id and the subscription calls change nothing.
package com.meizu.cloud.pushsdk;

import android.app.NotificationManager;
import android.content.Context;

public final class PushManager {

    private PushManager() {
    }

    /** The push id, or null while the app is not registered (always, here). */
    public static String getPushId(Context context) {
        return null;
    }

    public static void register(Context context, String appId, String appKey) {
    }

    public static void unRegister(Context context, String appId, String appKey) {
    }

    public static void switchPush(Context context, String appId, String appKey, String pushId, int type, boolean on) {
    }

    public static void checkPush(Context context, String appId, String appKey, String pushId) {
    }

    public static void subScribeTags(Context context, String appId, String appKey, String pushId, String tags) {
    }

    public static void unSubScribeTags(Context context, String appId, String appKey, String pushId, String tags) {
    }

    public static void unSubScribeAllTags(Context context, String appId, String appKey, String pushId) {
    }

    public static void subScribeAlias(Context context, String appId, String appKey, String pushId, String alias) {
    }

    public static void unSubScribeAlias(Context context, String appId, String appKey, String pushId, String alias) {
    }

    /** Removes the given notifications of this app, or all of them when no id is given. */
    public static void clearNotification(Context context, int... notifyIds) {
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (notifyIds == null || notifyIds.length == 0) {
            manager.cancelAll();
        } else {
            for (int id : notifyIds) {
                manager.cancel(id);
            }
        }
    }
}
