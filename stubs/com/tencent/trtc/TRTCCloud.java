// Stand-in for Tencent LiteAV TRTC (com.tencent.trtc.TRTCCloud); the served LiteAVSDK_TRTC lacks
// members the app calls. Written from this app's callers; not the SDK's code. There is no TRTC
// cloud service or media engine here: settings and views are kept, entering a room, the speed test
// and audio recording fail (the listener gets onError / onEnterRoom with an error code), and no
// audio or video flows.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

public class TRTCCloud {

    /** Error code: no TRTC service can be reached. */
    public static final int ERR_SERVICE_UNAVAILABLE = -3301;
    /** Result of startAudioRecording when there is no audio engine to record from. */
    public static final int RECORDING_UNAVAILABLE = -3;

    private static TRTCCloud instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;
    private int role;

    private TXCloudVideoView localView;
    private boolean frontCamera = true;
    private boolean localVideoMuted;
    private boolean localAudioStarted;
    private boolean localAudioMuted;
    private boolean allRemoteAudioMuted;
    private boolean autoRecvAudio = true;
    private boolean autoRecvVideo = true;
    private boolean encoderMirror;
    private int localFillMode;
    private int localMirror;
    private int audioRoute;
    private TRTCCloudDef.TRTCVideoEncParam videoEncParam;
    private TRTCCloudDef.TRTCNetworkQosParam networkQosParam;
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private final Map<String, TXCloudVideoView> remoteSubStreamViews = new HashMap<>();
    private final Map<String, Integer> remoteFillModes = new HashMap<>();
    private final Map<String, Integer> remoteRotations = new HashMap<>();
    private final Map<String, Integer> subStreamFillModes = new HashMap<>();
    private final Map<String, Integer> subStreamRotations = new HashMap<>();
    private final Map<String, Boolean> remoteAudioMuted = new HashMap<>();
    private final Map<String, String> experimental = new HashMap<>();

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        instance = null;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        fail("TRTC service is not available: cannot enter room");
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onEnterRoom(ERR_SERVICE_UNAVAILABLE);
                }
            }
        });
    }

    /** Never in a room (entering fails), so there is nothing to leave; remote views are dropped. */
    public void exitRoom() {
        remoteViews.clear();
        remoteSubStreamViews.clear();
    }

    public void switchRole(int role) {
        this.role = role;
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        this.frontCamera = frontCamera;
        this.localView = view;
    }

    public void stopLocalPreview() {
        localView = null;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void muteLocalVideo(boolean mute) {
        localVideoMuted = mute;
    }

    public void setLocalViewFillMode(int fillMode) {
        localFillMode = fillMode;
    }

    public void setLocalViewMirror(int mirrorType) {
        localMirror = mirrorType;
    }

    public void setVideoEncoderMirror(boolean mirror) {
        encoderMirror = mirror;
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        videoEncParam = param;
    }

    public void setNetworkQosParam(TRTCCloudDef.TRTCNetworkQosParam param) {
        networkQosParam = param;
    }

    public void startLocalAudio() {
        localAudioStarted = true;
    }

    public void stopLocalAudio() {
        localAudioStarted = false;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void muteAllRemoteAudio(boolean mute) {
        allRemoteAudioMuted = mute;
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        remoteAudioMuted.put(userId, mute);
    }

    public void setAudioRoute(int route) {
        audioRoute = route;
    }

    public void setDefaultStreamRecvMode(boolean autoRecvAudio, boolean autoRecvVideo) {
        this.autoRecvAudio = autoRecvAudio;
        this.autoRecvVideo = autoRecvVideo;
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        remoteViews.put(userId, view);
    }

    public void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }

    public void stopAllRemoteView() {
        remoteViews.clear();
    }

    public void setRemoteViewFillMode(String userId, int fillMode) {
        remoteFillModes.put(userId, fillMode);
    }

    public void setRemoteViewRotation(String userId, int rotation) {
        remoteRotations.put(userId, rotation);
    }

    public void startRemoteSubStreamView(String userId, TXCloudVideoView view) {
        remoteSubStreamViews.put(userId, view);
    }

    public void stopRemoteSubStreamView(String userId) {
        remoteSubStreamViews.remove(userId);
    }

    public void setRemoteSubStreamViewFillMode(String userId, int fillMode) {
        subStreamFillModes.put(userId, fillMode);
    }

    public void setRemoteSubStreamViewRotation(String userId, int rotation) {
        subStreamRotations.put(userId, rotation);
    }

    /** Keeps the setting, by its "api" name when the string is such a JSON command. */
    public void callExperimentalAPI(String jsonStr) {
        String key = jsonStr;
        try {
            key = new org.json.JSONObject(jsonStr).optString("api", jsonStr);
        } catch (org.json.JSONException | RuntimeException ignored) {
            // Not JSON: kept under the string itself.
        }
        experimental.put(key, jsonStr);
    }

    public void startSpeedTest(int sdkAppId, String userId, String userSig) {
        fail("TRTC service is not available: cannot test network speed");
    }

    public void stopSpeedTest() {
    }

    public int startAudioRecording(TRTCCloudDef.TRTCAudioRecordingParams params) {
        return RECORDING_UNAVAILABLE;
    }

    public void stopAudioRecording() {
    }

    private void fail(final String message) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(ERR_SERVICE_UNAVAILABLE, message, null);
                }
            }
        });
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }
}
