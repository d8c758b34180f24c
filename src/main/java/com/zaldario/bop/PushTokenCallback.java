package com.zaldario.bop;

import com.zaldario.bop_device_id.FlutterResultUtil;

import com.mob.pushsdk.MobPushCallback;

import io.flutter.plugin.common.MethodChannel;

class PushTokenCallback implements MobPushCallback<String> {

    final MainActivity activity;
    final MethodChannel.Result result;

    PushTokenCallback(MainActivity activity, MethodChannel.Result result) {
        this.activity = activity;
        this.result = result;
    }

    /**
     * The value from MobPush is passed on unchanged, including null.
     */
    @Override
    public void onCallback(String s) {
        FlutterResultUtil.replySuccess(result, s);
    }
    
}
