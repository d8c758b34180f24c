/*
 * Gives a new file handle inside the app's cache directory, named by a random UUID. The file
 * itself is not created on disk here.
 */
package com.example.flutterimagecompress.cache;

import org.jetbrains.annotations.NotNull;

import android.content.Context;

import java.io.File;
import java.util.UUID;

public final class CacheFileFactory {
    public static final CacheFileFactory INSTANCE = new CacheFileFactory();

    private CacheFileFactory() {
    }

    @NotNull
    public final File createCacheFile(@NotNull Context context) {
        String uuid = UUID.randomUUID().toString();
        return new File(context.getCacheDir(), uuid);
    }
}
