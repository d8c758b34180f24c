/*
 * Helpers for Flutter method-channel handlers. They read a required argument, and they deliver
 * success or error replies by posting Runnables to a Handler bound to the main looper. Replies are
 * therefore sent on the main thread, whichever thread calls.
 */
package com.zaldario.bop_device_id;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class FlutterResultUtil {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A missing or null argument is reported to Flutter with details 5, and then a
     * RuntimeException is thrown. The caller must not reply again after that.
     */
    public static <T> T getRequiredArgument(final MethodCall call, final MethodChannel.Result result, final String key) {
        T value = call.argument(key);
        if (value == null) {
            result.error("Missing parameter", "Cannot find parameter `" + key + "` or `" + key + "` is null!", 5);
            throw new RuntimeException("Cannot find parameter `" + key + "` or `" + key + "` is null!");
        }
        return value;
    }

    public static void replySuccess(final MethodChannel.Result result, final Object value) {
        // The value is delivered asynchronously when the main looper runs the posted
        // SuccessRunnable.
        mainHandler.post(new SuccessRunnable(result, value));
    }

    public static void replyError(final MethodChannel.Result result, final String errorCode, final String message, final Object details) {
        mainHandler.post(new ErrorRunnable(result, errorCode, message, details));
    }
}
