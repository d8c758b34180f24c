// Stand-in for CompressHelper (com.nanchen.compresshelper), which no Maven registry serves.
// Written from this app's callers; not the library's code. Decodes an image file, scales it to fit
// the max width/height (keeping its aspect ratio and turning it upright by its EXIF orientation)
// and writes it in the format and quality asked, into the app's cache.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CompressHelper {

    private final int maxWidth;
    private final int maxHeight;
    private final int quality;
    private final Bitmap.CompressFormat format;
    private final File destinationDir;

    private CompressHelper(Builder builder) {
        this.maxWidth = builder.maxWidth;
        this.maxHeight = builder.maxHeight;
        this.quality = builder.quality;
        this.format = builder.format;
        this.destinationDir = new File(builder.context.getCacheDir(), "CompressHelper");
    }

    /**
     * Writes the compressed copy of {@code file} and returns it; a file that is no decodable image
     * (or cannot be written) comes back unchanged.
     */
    public File compressToFile(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return file;
        }
        int orientation = orientationOf(file);
        boolean quarterTurn = orientation == 90 || orientation == 270;
        int srcWidth = quarterTurn ? bounds.outHeight : bounds.outWidth;
        int srcHeight = quarterTurn ? bounds.outWidth : bounds.outHeight;

        float ratio = 1f;
        if (maxWidth > 0 && srcWidth > maxWidth) {
            ratio = Math.min(ratio, maxWidth / (float) srcWidth);
        }
        if (maxHeight > 0 && srcHeight > maxHeight) {
            ratio = Math.min(ratio, maxHeight / (float) srcHeight);
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        int sample = 1;
        while (srcWidth / (sample * 2) >= srcWidth * ratio && srcHeight / (sample * 2) >= srcHeight * ratio) {
            sample *= 2;
        }
        decode.inSampleSize = sample;
        Bitmap source = BitmapFactory.decodeFile(file.getAbsolutePath(), decode);
        if (source == null) {
            return file;
        }
        Matrix matrix = new Matrix();
        float scale = ratio * sample;
        matrix.postScale(scale, scale);
        if (orientation != 0) {
            matrix.postRotate(orientation);
        }
        Bitmap result = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);

        if (!destinationDir.exists() && !destinationDir.mkdirs()) {
            return file;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        File target = new File(destinationDir, base + extension());
        try (OutputStream out = new FileOutputStream(target)) {
            result.compress(format, quality, out);
        } catch (IOException e) {
            return file;
        } finally {
            if (result != source) {
                result.recycle();
            }
            source.recycle();
        }
        return target;
    }

    private String extension() {
        if (format == Bitmap.CompressFormat.PNG) {
            return ".png";
        }
        if (format == Bitmap.CompressFormat.JPEG) {
            return ".jpg";
        }
        return ".webp";
    }

    private static int orientationOf(File file) {
        try {
            return new ExifInterface(file.getAbsolutePath()).getRotationDegrees();
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    public static class Builder {
        private final Context context;
        private int maxWidth;
        private int maxHeight;
        private int quality = 80;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        /** Widest the result may be, in px (0: no bound). */
        public Builder setMaxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        /** Tallest the result may be, in px (0: no bound). */
        public Builder setMaxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        /** 0-100, for lossy formats. */
        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        public CompressHelper build() {
            return new CompressHelper(this);
        }
    }
}
