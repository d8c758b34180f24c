package com.renvenex;

import android.app.Activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.flutter.plugin.common.MethodChannel;

/**
 * Replies to the share call once the SDK reports how the share ended, on the activity's UI thread:
 * true when it went out, false when the user cancelled, an error with the SDK's reason otherwise.
 */
class ShareCallback implements UMShareListener {

    final Activity activity;
    final MethodChannel.Result result;

    ShareCallback(Activity activity, MethodChannel.Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        activity.runOnUiThread(() -> result.success(true));
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        activity.runOnUiThread(() -> result.error(String.valueOf(platform), t == null ? null : t.getMessage(), null));
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        activity.runOnUiThread(() -> result.success(false));
    }
}
