package com.example.flutterimagecompress.log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.example.flutterimagecompress.ImageCompress;

/**
 * Logging hook that acts only when ImageCompress logging is enabled and the value is non-null. The
 * extension receiver is not used.
 */
public final class LogKt {
    public static final void log(@NotNull Object $this$log, @Nullable Object obj) {
        if (ImageCompress.Companion.isLogEnabled() && obj != null) {
            // only formats the message; nothing is printed
            obj.toString();
        }
    }
}
