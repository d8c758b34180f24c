// Stand-in for the Honor push SDK (com.hihonor.push.sdk), which no Maven registry serves.
// Written from this app's callers; not the SDK's code.
package com.hihonor.push.sdk;

/** Answer of an asynchronous Honor push call. */
public interface HonorPushCallback<T> {
    void onSuccess(T result);

    void onFailure(int errorCode, String errorMessage);
}
