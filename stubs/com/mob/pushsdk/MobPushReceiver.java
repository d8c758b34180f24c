// Stand-in for the MobPush SDK (com.mob.pushsdk), which no Maven registry serves.
// Written from this app's callers; not the SDK's code.
package com.mob.pushsdk;

import android.content.Context;

/** Listener registered with {@link MobPush#addPushReceiver}. */
public interface MobPushReceiver {

    /** A pass-through (custom) message arrived. */
    void onCustomMessageReceive(Context context, MobPushCustomMessage message);

    /** A notification was shown. */
    void onNotifyMessageReceive(Context context, MobPushNotifyMessage message);

    /** The user opened a notification. */
    void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage message);

    /** Result of a tag operation; {@code errorCode} 0 means done. */
    void onTagsCallback(Context context, String[] tags, int operation, int errorCode);

    /** Result of an alias operation; {@code errorCode} 0 means done. */
    void onAliasCallback(Context context, String alias, int operation, int errorCode);
}
