package com.zaldario.bop;

import android.util.Log;

import io.flutter.plugin.common.MethodChannel;

/**
 * Maps each outcome to a boolean for Flutter. Only the grant path reports true.
 */
class BgStartCallback
        implements org.zhx.common.bgstart.BackgroundStartPermission.Listener {

    final MethodChannel.Result result;

    BgStartCallback(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public void onDenied() {
        Log.e("BOP", "onDenied");

        // Each Result must be answered once, so only one of these callbacks should run.
        result.success(false);
    }

    @Override
    public void onGranted() {
        Log.e("BOP", "onGranted");

        result.success(true);
    }

    @Override
    public void cancel() {

        Log.e("BOP", "cancel");

        // Flutter receives the same false value for a cancel as for a denial.
        result.success(false);
    }
}
