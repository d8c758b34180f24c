/*
 * Wraps one Tencent TRTC cloud instance for the Flutter plugin and forwards calls to it. The
 * trtcCloud field is set by initCloud and cleared by destroyCloud, and every other method acts on
 * it only when it is non-null, so calls made outside that window are silently dropped. The methods
 * that start a preview or a remote view first look up a platform view by viewId in TrtcViewFactory
 * and hand its TXCloudVideoView to the SDK. The audio processing and sample rate settings have no
 * direct call here; they are sent as small JSON strings through callExperimentalAPI.
 */
package com.zaldario.flutter_trtc_plugin;

import android.content.Context;
import android.view.View;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import io.flutter.plugin.common.EventChannel;

import org.json.JSONException;
import org.json.JSONObject;

public class TrtcCloudManager {
    private static final String TAG = TrtcCloudListener.class.getName();
    /**
     * This is null until initCloud runs and again after destroyCloud; each null check below
     * depends on that.
     */
    private TRTCCloud trtcCloud;
    /**
     * This is kept only so that initCloud can pass it to TRTCCloud.sharedInstance, possibly long
     * after construction.
     */
    private Context context;
    private int maxRetries = 5;
    private int retryDelay = 3;
    private int logLevel = 2;
    private int currentRole = 0;

    public TrtcCloudManager(Context context) {
        this.context = context;
    }

    public void switchCamera() {
        if (trtcCloud != null) {
            trtcCloud.switchCamera();
        }
    }

    public void stopSpeedTest() {
        if (trtcCloud != null) {
            trtcCloud.stopSpeedTest();
        }
    }

    public void stopLocalPreview() {
        if (trtcCloud != null) {
            trtcCloud.stopLocalPreview();
        }
    }

    public void muteLocalVideo(boolean mute) {
        if (trtcCloud != null) {
            trtcCloud.muteLocalVideo(mute);
        }
    }

    public void startRemoteView(String userId, int viewId) {
        TXCloudVideoView view;
        // The platform view stays in the factory, so a view stopped can be started again on the
        // same viewId.
        TrtcPlatformView viewById = TrtcViewFactory.getInstance().getPlatformView(viewId);
        if (viewById == null) {
            return;
        }
        View viewValue = viewById.getView();
        if (viewValue == null) {
            return;
        }
        // The cast assumes every view registered in the factory is a TXCloudVideoView; any other
        // View type would throw ClassCastException here.
        view = (TXCloudVideoView) viewValue;
        // If the cloud is null, the view is not shown.
        if (trtcCloud != null) {
            trtcCloud.startRemoteView(userId, view);
        }
    }

    public void stopAllRemoteView() {
        if (trtcCloud != null) {
            trtcCloud.stopAllRemoteView();
        }
    }

    public void switchRole(int role) {
        if (trtcCloud != null) {
            trtcCloud.switchRole(role);
        }
    }

    /**
     * This must run before any other call, because until then each method is a no-op. After
     * destroyCloud it must run again, and setEventSink must then be called again too, because
     * destroyCloud cleared the listener.
     */
    public void initCloud() {
        trtcCloud = TRTCCloud.sharedInstance(context);
    }

    public void exitRoom() {
        if (trtcCloud != null) {
            trtcCloud.exitRoom();
        }
    }

    /**
     * If no cloud exists yet, the sink is not stored anywhere, so events are lost until
     * setEventSink is called again after initCloud. Each call wraps the sink in a new
     * TrtcCloudListener.
     */
    public void setEventSink(EventChannel.EventSink sink) {
        if (trtcCloud != null) {
            trtcCloud.setListener(new TrtcCloudListener(sink));
        }
    }

    public void setRemoteViewFillMode(String userId, int fillMode) {
        if (trtcCloud != null) {
            trtcCloud.setRemoteViewFillMode(userId, fillMode);
        }
    }

    /**
     * The listener is cleared before the instance is destroyed so that no callback reaches a sink
     * that may already be gone. trtcCloud is cleared afterwards.
     * Call initCloud again before using it.
     */
    public void destroyCloud() {
        if (trtcCloud != null) {
            trtcCloud.setListener(null);
            // The listener is cleared on the instance before it is destroyed, because after this
            // line it can no longer be reached through trtcCloud.
            TRTCCloud.destroySharedInstance();
            trtcCloud = null;
        }
    }

    public void setVideoEncoderMirror(boolean mirror) {
        if (trtcCloud != null) {
            trtcCloud.setVideoEncoderMirror(mirror);
        }
    }

    public void stopLocalAudio() {
        if (trtcCloud != null) {
            trtcCloud.stopLocalAudio();
        }
    }

    public void muteAllRemoteAudio(boolean mute) {
        if (trtcCloud != null) {
            trtcCloud.muteAllRemoteAudio(mute);
        }
    }

    public void setRemoteViewRotation(String userId, int rotation) {
        if (trtcCloud != null) {
            trtcCloud.setRemoteViewRotation(userId, rotation);
        }
    }

    public void stopRemoteView(String userId) {
        if (trtcCloud != null) {
            trtcCloud.stopRemoteView(userId);
        }
    }

    public void setLocalViewMirror(int mirrorType) {
        if (trtcCloud != null) {
            trtcCloud.setLocalViewMirror(mirrorType);
        }
    }

    /**
     * params and scene go to the SDK unchanged; without a cloud no room is entered and the caller
     * gets no error.
     */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        if (trtcCloud != null) {
            trtcCloud.enterRoom(params, scene);
        }
    }

    public void muteLocalAudio(boolean mute) {
        if (trtcCloud != null) {
            trtcCloud.muteLocalAudio(mute);
        }
    }

    public void startRemoteSubStreamView(String userId, int viewId) {
        TXCloudVideoView view;
        // This looks the view up as startRemoteView does; it stays in the factory for a later start.
        TrtcPlatformView viewById = TrtcViewFactory.getInstance().getPlatformView(viewId);
        if (viewById == null) {
            return;
        }
        View viewValue = viewById.getView();
        if (viewValue == null) {
            return;
        }
        // The view lookup and cast here are the same as in startRemoteView, so the same
        // ClassCastException rule holds for the sub-stream view.
        view = (TXCloudVideoView) viewValue;
        if (trtcCloud != null) {
            trtcCloud.startRemoteSubStreamView(userId, view);
        }
    }

    public void startLocalAudio() {
        if (trtcCloud != null) {
            trtcCloud.startLocalAudio();
        }
    }

    public void setLocalViewFillMode(int fillMode) {
        if (trtcCloud != null) {
            trtcCloud.setLocalViewFillMode(fillMode);
        }
    }

    /**
     * The payload is built even when no cloud exists. For enable = true it is
     * {"api":"enableAudioAGC","params":{"enable":1}}, and false sends 0. A JSONException is only
     * printed, and the caller is not told.
     */
    public void enableAudioAGC(boolean enable) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("api", "enableAudioAGC");
            JSONObject params = new JSONObject();
            params.put("enable", enable ? 1 : 0);
            obj.put("params", params);
            if (trtcCloud != null) {
                trtcCloud.callExperimentalAPI(obj.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void startSpeedTest(int sdkAppId, String userId, String userSig) {
        if (trtcCloud != null) {
            trtcCloud.startSpeedTest(sdkAppId, userId, userSig);
        }
    }

    public void stopAudioRecording() {
        if (trtcCloud != null) {
            trtcCloud.stopAudioRecording();
        }
    }

    /**
     * This follows the same pattern as enableAudioAGC, with the api name enableAudioANS. For
     * enable = false the payload's params is {"enable":0}.
     */
    public void enableAudioANS(boolean enable) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("api", "enableAudioANS");
            JSONObject params = new JSONObject();
            params.put("enable", enable ? 1 : 0);
            obj.put("params", params);
            if (trtcCloud != null) {
                trtcCloud.callExperimentalAPI(obj.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setRemoteSubStreamViewRotation(String userId, int rotation) {
        if (trtcCloud != null) {
            trtcCloud.setRemoteSubStreamViewRotation(userId, rotation);
        }
    }

    public void setDefaultStreamRecvMode(boolean autoRecvAudio, boolean autoRecvVideo) {
        if (trtcCloud != null) {
            trtcCloud.setDefaultStreamRecvMode(autoRecvAudio, autoRecvVideo);
        }
    }

    /**
     * This follows the same JSON pattern again, with the api name enableAudioAEC. Only the payload
     * differs between these three methods, so a change to the format must be made in each.
     */
    public void enableAudioAEC(boolean enable) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("api", "enableAudioAEC");
            JSONObject params = new JSONObject();
            params.put("enable", enable ? 1 : 0);
            obj.put("params", params);
            if (trtcCloud != null) {
                trtcCloud.callExperimentalAPI(obj.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void startLocalPreview(boolean frontCamera, int viewId) {
        TXCloudVideoView view;
        // This looks the view up as startRemoteView does. If viewId is not registered, the preview
        // never starts and no error is reported.
        TrtcPlatformView viewById = TrtcViewFactory.getInstance().getPlatformView(viewId);
        if (viewById == null) {
            return;
        }
        View viewValue = viewById.getView();
        if (viewValue == null) {
            return;
        }
        // The cast here follows the same rule as in startRemoteView; frontCamera is passed to the
        // SDK as given.
        view = (TXCloudVideoView) viewValue;
        if (trtcCloud != null) {
            trtcCloud.startLocalPreview(frontCamera, view);
        }
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        if (trtcCloud != null) {
            trtcCloud.setVideoEncoderParam(param);
        }
    }

    public void setNetworkQosParam(TRTCCloudDef.TRTCNetworkQosParam param) {
        if (trtcCloud != null) {
            trtcCloud.setNetworkQosParam(param);
        }
    }

    public void setAudioRoute(int route) {
        if (trtcCloud != null) {
            trtcCloud.setAudioRoute(route);
        }
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        if (trtcCloud != null) {
            trtcCloud.muteRemoteAudio(userId, mute);
        }
    }

    /**
     * Unlike the other wrappers, this one returns a value: the SDK's own result when a cloud
     * exists.
     */
    public int startAudioRecording(TRTCCloudDef.TRTCAudioRecordingParams params) {
        if (trtcCloud != null) {
            return trtcCloud.startAudioRecording(params);
        }
        // -2 is returned without calling the SDK when initCloud has not run or destroyCloud has
        // cleared the cloud.
        return -2;
    }

    public void stopRemoteSubStreamView(String userId) {
        if (trtcCloud != null) {
            trtcCloud.stopRemoteSubStreamView(userId);
        }
    }

    public void setRemoteSubStreamViewFillMode(String userId, int fillMode) {
        if (trtcCloud != null) {
            trtcCloud.setRemoteSubStreamViewFillMode(userId, fillMode);
        }
    }

    // true selects 16 kHz, false selects 48 kHz
    public void setAudioSampleRate(boolean lowSampleRate) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("api", "setAudioSampleRate");
            JSONObject params = new JSONObject();
            // For lowSampleRate = false the payload is
            // {"api":"setAudioSampleRate","params":{"sampleRate":48000}}. Only these two rates can
            // be sent from this method.
            params.put("sampleRate", lowSampleRate ? 16000 : 48000);
            obj.put("params", params);
            // As in the other JSON methods, the string is built before the null check, so a
            // missing cloud drops the call only after the payload has been made.
            if (trtcCloud != null) {
                trtcCloud.callExperimentalAPI(obj.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
