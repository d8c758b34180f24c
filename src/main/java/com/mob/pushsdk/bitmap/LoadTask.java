/*
 * Downloads one bitmap for a URL, reports it to the callback together with its index, then counts
 * down the shared latch. Both failure and success reach the callback, and the latch is decremented
 * on every path, so a waiting batch never hangs on this task.
 */
package com.mob.pushsdk.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.mob.tools.location.BitmapDownloader;

import java.util.concurrent.CountDownLatch;

public class LoadTask implements Runnable {

    private int index;
    private String url;
    private Context context;
    private CountDownLatch latch;
    private ResultCallback callback;
    private Bitmap bitmap;

    public LoadTask(Context context, CountDownLatch latch, int index, String url, ResultCallback callback) {
        this.latch = latch;
        this.index = index;
        this.url = url;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            bitmap = BitmapDownloader.downloadBitmap(context, url);
        } catch (Throwable throwable) {
            // The assignment never completed, so bitmap is still null and the callback reports
            // null for this index.
            if (callback != null) {
                callback.onBitmapLoaded(index, bitmap);
                latch.countDown();
                return;
            }
            latch.countDown();
            return;
        }
        if (callback == null) {
            latch.countDown();
            return;
        }
        callback.onBitmapLoaded(index, bitmap);
        latch.countDown();
    }

    /**
     * The index is the position given to the constructor.
     */
    public interface ResultCallback {
        void onBitmapLoaded(int index, Bitmap bmp);
    }

}
