/*
 * Writes info-level log lines under a fixed tag, but only while the shared compression settings
 * have logging turned on.
 */
package com.example.flutterimagecompress.logging;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.example.flutterimagecompress.ImageCompressSettings;

public final class LogUtils {

    public static final void logMessage(@NotNull Object log, @Nullable Object obj) {
        Intrinsics.checkNotNullParameter(log, "$this$log");
        if (ImageCompressSettings.settings.isLogEnabled()) {
            String message;
            // A null object, or one whose toString yields null, is logged as the text "null".
            if (obj == null || (message = obj.toString()) == null) {
                message = "null";
            }
            Log.i("flutter_image_compress", message);
        }
    }
}
