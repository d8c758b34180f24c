/*
 * Helpers for Flutter method-channel handlers: one reads a required argument and fails the call
 * when it is absent, and the other two post a success or error reply to the Android main looper
 * through the shared handler.
 */
package com.zaldario.bop.utils;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class ChannelUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * When the value is absent or null, it sends error "Missing parameter" with details 5 and then
     * throws, so the handler stops before it can reply a second time.
     */
    public static <T> T getRequiredArgument(MethodCall call, MethodChannel.Result result, String key) {
        T requiredValue = call.argument(key);
        if (null == requiredValue) {
            result.error("Missing parameter", "Cannot find parameter `" + key + "` or `" + key + "` is null!", 5);
            throw new RuntimeException("Cannot find parameter `" + key + "` or `" + key + "` is null!");
        }
        return requiredValue;
    }

    public static void replySuccess(final MethodChannel.Result result, final Object data) {
        mainHandler.post(new SuccessRunnable(result, data));
    }

    public static void replyError(final MethodChannel.Result result, final String code, final String message, final Object data) {
        mainHandler.post(new ErrorRunnable(result, code, message, data));
    }
}
