package com.zaldario.flutter_trtc_plugin;

import android.os.Bundle;

import com.tencent.trtc.TRTCCloudListener;

import io.flutter.plugin.common.EventChannel;

import java.util.HashMap;
import java.util.Map;

/**
 * Passes the TRTC SDK's events on to Flutter through the event sink, in the shape the click events
 * of TrtcClickListener have: a map whose "method" entry holds the event's name and arguments.
 */
class TrtcCloudListener extends TRTCCloudListener {

    final EventChannel.EventSink eventSink;

    TrtcCloudListener(EventChannel.EventSink eventSink) {
        this.eventSink = eventSink;
    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        Map<String, Object> body = new HashMap<>();
        body.put("name", "onError");
        body.put("errCode", errCode);
        body.put("errMsg", errMsg);
        send(body);
    }

    @Override
    public void onEnterRoom(long result) {
        Map<String, Object> body = new HashMap<>();
        body.put("name", "onEnterRoom");
        body.put("result", result);
        send(body);
    }

    private void send(Map<String, Object> body) {
        if (eventSink != null) {
            Map<String, Object> answer = new HashMap<>();
            answer.put("method", body);
            eventSink.success(answer);
        }
    }
}
