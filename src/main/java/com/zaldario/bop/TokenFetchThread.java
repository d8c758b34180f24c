package com.zaldario.bop;

import com.zaldario.bop_device_id.FlutterResultUtil;

import android.text.TextUtils;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

import io.flutter.plugin.common.MethodChannel;

class TokenFetchThread extends Thread {

    final MainActivity activity;
    final MethodChannel.Result result;

    TokenFetchThread(MainActivity activity, MethodChannel.Result result) {
        this.activity = activity;
        this.result = result;
    }

    /**
     * Runs off the main thread, because getToken blocks. The result is sent back through
     * ResultPoster.
     */
    @Override
    public void run() {
        try {
            String appId = AGConnectServicesConfig.fromContext(activity.getApplicationContext()).
                    getString("client/app_id");
            String token = HmsInstanceId.getInstance(activity.getApplicationContext()).
                    getToken(appId, "HCM");
            // A null or empty token is sent to Flutter as "", the same value used for a failure.
            if (!TextUtils.isEmpty(token)) {
                FlutterResultUtil.replySuccess(result, token);
            } else {
                FlutterResultUtil.replySuccess(result, "");
            }
        } catch (ApiException e) {
            FlutterResultUtil.replySuccess(result, "");
        }
    }
}
