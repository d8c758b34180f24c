/*
 * Builds fresh, randomly named paths inside the app cache directory through one shared instance.
 */
package com.example.flutterimagecompress.files;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import android.content.Context;

import java.io.File;
import java.util.UUID;

public final class TempFileFactory {

    public static final TempFileFactory INSTANCE = new TempFileFactory();

    @NotNull
    public final File createTempFile(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A random UUID keeps names from clashing between calls.
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "UUID.randomUUID().toString()");
        // Only a path is built; no file is created on disk here.
        return new File(context.getCacheDir(), string);
    }

    private TempFileFactory() {
    }
}
