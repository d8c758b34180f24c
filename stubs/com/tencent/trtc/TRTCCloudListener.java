// Stand-in for Tencent LiteAV TRTC (com.tencent.trtc.TRTCCloudListener); the served
// LiteAVSDK_TRTC lacks members the app calls. Written from this app's callers; not the SDK's code.
package com.tencent.trtc;

import android.os.Bundle;

/** Events of {@link TRTCCloud}; override the ones wanted. */
public abstract class TRTCCloudListener {

    /** An operation failed. */
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }

    /** Result of enterRoom: > 0 time taken in ms, < 0 an error code. */
    public void onEnterRoom(long result) {
    }
}
