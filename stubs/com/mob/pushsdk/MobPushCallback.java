// Stand-in for the MobPush SDK (com.mob.pushsdk), which no Maven registry serves.
// Written from this app's callers; not the SDK's code.
package com.mob.pushsdk;

/** Receives one asynchronous answer from {@link MobPush}. */
public interface MobPushCallback<T> {
    void onCallback(T result);
}
