/*
 * Wraps a TXCloudVideoView as a Flutter platform view, so Flutter can embed it and receive tap
 * events through a TrtcClickListener bound to this view's id. The remaining lifecycle hooks only
 * defer to PlatformView's default behaviour.
 */
package com.zaldario.flutter_trtc_plugin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.tencent.rtmp.ui.TXCloudVideoView;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.platform.PlatformView;

public class TrtcPlatformView implements PlatformView {

    private TXCloudVideoView videoView;

    /**
     * eventSink is null if the factory's static sink was not set yet, and the listener then
     * ignores taps.
     */
    public TrtcPlatformView(Context context, int viewId, EventChannel.EventSink eventSink) {
        videoView = new TXCloudVideoView(context);
        videoView.setOnClickListener(new TrtcClickListener(this, eventSink, viewId));
    }

    @Override
    public void dispose() {
        // Only drops the reference, so getView returns null afterwards. The entry in
        // TrtcViewFactory's map stays until removeView is called.
        if (videoView != null) {
            videoView = null;
        }
    }

    @Override
    public View getView() {
        return videoView;
    }

    @Override
    @SuppressLint("NewApi")
    public void onFlutterViewAttached(@NonNull View flutterView) {
        PlatformView.super.onFlutterViewAttached(flutterView);
    }

    @Override
    @SuppressLint("NewApi")
    public void onFlutterViewDetached() {
        PlatformView.super.onFlutterViewDetached();
    }

    @Override
    @SuppressLint("NewApi")
    public void onInputConnectionLocked() {
        PlatformView.super.onInputConnectionLocked();
    }

    @Override
    @SuppressLint("NewApi")
    public void onInputConnectionUnlocked() {
        PlatformView.super.onInputConnectionUnlocked();
    }

}
