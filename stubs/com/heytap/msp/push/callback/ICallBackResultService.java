// Stand-in for the HeyTap (OPPO) push SDK (com.heytap.msp.push.callback), which no Maven registry
// serves. Written from this app's callers; not the SDK's code.
package com.heytap.msp.push.callback;

/** Answers of the HeyTap push service; result code 0 means done. */
public interface ICallBackResultService {
    void onRegister(int resultCode, String registerId);

    void onUnRegister(int resultCode);

    void onGetPushStatus(int resultCode, int status);

    void onSetPushTime(int resultCode, String pushTime);

    void onGetNotificationStatus(int resultCode, int status);
}
