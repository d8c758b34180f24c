/*
 * Loads image files downscaled to an exact width and height, and turns bitmaps into PNG output,
 * either written to a file path or encoded as a Base64 string. decodeSampledBitmapFromFile first
 * reads only the image bounds, then asks calculateInSampleSize for a power-of-two reduction. It
 * decodes at that reduced size and hands the result to createScaleBitmap for the final exact size.
 */
package com.zaldario.app.attendance.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapUtils {

    /**
     * 设置图片压缩大小 最好为2的整数次幂
     *
     * @param reqWidth  压缩到x1
     * @param reqHeight 压缩到y1
     * @return: android.graphics.Bitmap
     */
    public static Bitmap decodeSampledBitmapFromFile(String srcPath, int reqWidth, int reqHeight) {
        // Two passes share one Options object. The first, with bounds-only decoding, fills
        // outWidth and outHeight without allocating pixels; the second decodes with the chosen
        // sample size, so inJustDecodeBounds must be set back to false in between.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;//仅仅解码边缘区域
        BitmapFactory.decodeFile(srcPath, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        Bitmap src = BitmapFactory.decodeFile(srcPath, options);
        // A file that cannot be decoded ends here with null. The final scale does not keep the
        // aspect ratio: it stretches to exactly reqWidth by reqHeight.
        if (src == null) {
            return null;
        }
        return createScaleBitmap(src, reqWidth, reqHeight);
    }

    /**
     * 图片方法：根据传入的宽和高对图片进行压缩
     *
     * @param src       原图片
     * @param dstWidth  压缩后图片宽度
     * @param dstHeight 压缩后图片高度
     * @return 压缩后图片
     */
    public static Bitmap createScaleBitmap(Bitmap src, int dstWidth, int dstHeight) {
        if (dstHeight <= 0 || dstWidth <= 0) {
            return null;
        }
        Bitmap dst = Bitmap.createScaledBitmap(src, dstWidth, dstHeight, false);//新生成的图片
        // createScaledBitmap can return src itself when the size already matches, and recycling it
        // then would free the returned bitmap. Otherwise src is recycled, so callers must not use
        // it afterwards.
        if (src != dst) { // 如果没有缩放，那么不回收
            src.recycle(); // 释放Bitmap的native像素数组
        }
        return dst;

    }

    /**
     * Doubles the sample size while both halved source dimensions, divided by it, stay above the
     * target, which keeps the decoded image at least as large as requested. Example: 4000x3000 to
     * 800x600 gives halves 2000x1500; 2 passes (1000>800, 750>600), 4 fails (500), so 4 is
     * returned and decoding yields 1000x750.
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Returns the given path even when writing failed, since failures are only logged.
     */
    public static String bitmap2Path(Bitmap bitmap, String path) {
        try {
            OutputStream os = new FileOutputStream(path);
            // 方法1：压缩像素
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.flush();
            os.close();
        } catch (Exception x1) {
            Log.e("TAG", "", x1);
        }
        return path;
    }


    public static String bitmapToBase64NONseal(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            // A null bitmap yields null, and Base64.DEFAULT puts line breaks into the encoded
            // text.
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                baos.flush();
                baos.close();
                byte[] bit = baos.toByteArray();
                result = Base64.encodeToString(bit, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;

    }
}
