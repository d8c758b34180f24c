/*
 * Gives up on a pending OAID request: after its single finish it replies "" unless a listener
 * already cleared the plugin's requesting flag.
 */
package com.zaldario.bop_device_id;

import android.os.CountDownTimer;
import android.util.Log;

import io.flutter.plugin.common.MethodChannel;

/**
 * 超时处理 2秒
 */
class OaidTimeoutTimer extends CountDownTimer {

    final BopDeviceIdPlugin plugin;
    final MethodChannel.Result result;

    OaidTimeoutTimer(BopDeviceIdPlugin plugin, long millisInFuture, long countDownInterval, MethodChannel.Result result) {
        super(millisInFuture, countDownInterval);
        this.plugin = plugin;
        this.result = result;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        Log.v("BopDeviceIdPlugin", "2秒未获取到");
        // If a listener already replied, this returns here so the result is not answered twice.
        if (!plugin.requesting) return;
        plugin.requesting = false;
        FlutterResultUtil.replySuccess(result, "");
    }
}
