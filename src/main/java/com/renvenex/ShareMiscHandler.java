package com.renvenex;

import androidx.annotation.NonNull;

import com.umeng.commonsdk.UMConfigure;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * The share channel's remaining call: the SDK's log switch. Returns false for other method names.
 */
class ShareMiscHandler {

    public boolean handleMiscCall(@NonNull MethodCall methodCall, @NonNull MethodChannel.Result result) {
        if (!methodCall.method.equals(ShareMethodNames.SET_LOG_ENABLED)) {
            return false;
        }
        UMConfigure.setLogEnabled(Boolean.TRUE.equals(methodCall.argument(ShareArgKeys.ENABLE)));
        result.success(true);
        return true;
    }
}
