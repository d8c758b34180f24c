package com.example.flutterimagecompress.compressor;

import org.jetbrains.annotations.NotNull;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Contract for compressors that read an image from a byte array or from a file path. They write
 * the encoded result to a caller-supplied stream, using target size, quality, rotation, metadata
 * and sample-size settings. getVersion and getTypeName identify the implementation.
 */
public interface ImageCompressor {
    void compressBytes(@NotNull Context context, @NotNull byte[] bytes, @NotNull OutputStream outputStream, int targetWidth, int targetHeight, int quality, int rotation, boolean keepMetadata, int sampleSize) throws IOException;

    void compressFile(@NotNull Context context, @NotNull String path, @NotNull OutputStream outputStream, int targetWidth, int targetHeight, int quality, int rotation, boolean keepMetadata, int sampleSize) throws IOException;

    int getVersion();

    @NotNull
    String getTypeName();
}
