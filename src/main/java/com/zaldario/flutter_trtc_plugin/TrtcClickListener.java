/*
 * Click listener for a TrtcPlatformView's video view that reports each tap to Flutter over an
 * event sink, tagged with the view id the factory gave.
 */
package com.zaldario.flutter_trtc_plugin;

import android.view.View;

import io.flutter.plugin.common.EventChannel;

import java.util.HashMap;
import java.util.Map;

class TrtcClickListener implements View.OnClickListener {

    final TrtcPlatformView platformView;
    final EventChannel.EventSink eventSink;
    final int viewId;

    TrtcClickListener(TrtcPlatformView platformView, EventChannel.EventSink eventSink, int id) {
        this.platformView = platformView;
        this.eventSink = eventSink;
        this.viewId = id;
    }

    @Override
    public void onClick(View view) {
        // Taps are dropped when there is no sink. Otherwise the event is a map whose "method"
        // entry holds the name and the id, e.g. {method: {name: onTrtcViewClick, viewId: 3}}.
        if (eventSink != null) {
            // 给Flutter端发送消息
            Map answer = new HashMap();
            Map body1 = new HashMap();
            body1.put("name", "onTrtcViewClick");
            body1.put("viewId", viewId);
            answer.put("method", body1);
            eventSink.success(answer);
        }
    }
}
