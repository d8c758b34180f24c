// Stand-in for Tencent LiteAV TRTC (com.tencent.trtc.TRTCCloudDef); the served LiteAVSDK_TRTC
// lacks members the app calls. Written from this app's callers; not the SDK's code.
package com.tencent.trtc;

/** Parameter types of {@link TRTCCloud}. */
public class TRTCCloudDef {

    /** Room to enter and who enters it. */
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public String strRoomId;
        public int role;

        public TRTCParams() {
        }
    }

    /** Video encoder settings. */
    public static class TRTCVideoEncParam {
        public int videoResolution;
        public int videoResolutionMode;
        public int videoFps;
        public int videoBitrate;

        public TRTCVideoEncParam() {
        }
    }

    /** Network quality-of-service settings. */
    public static class TRTCNetworkQosParam {
        public int preference;
        public int controlMode;

        public TRTCNetworkQosParam() {
        }
    }

    /** Where to record the call's audio. */
    public static class TRTCAudioRecordingParams {
        public String filePath;

        public TRTCAudioRecordingParams() {
        }
    }
}
