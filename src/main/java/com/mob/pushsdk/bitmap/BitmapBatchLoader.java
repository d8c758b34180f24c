/*
 * Downloads a list of image URLs in parallel and delivers the results to a listener as one batch.
 * loadBitmaps starts one LoadTask thread per URL, and each task writes its bitmap into the array
 * slot matching its list index through a shared callback. The calling thread blocks on a
 * CountDownLatch sized to the URL count until every task has counted down. The listener then
 * receives the array, or null when no slot was filled; null or empty input returns without calling
 * the listener.
 */
package com.mob.pushsdk.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.mob.MobSDK;
import com.mob.pushsdk.log.MobLog;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public class BitmapBatchLoader {

    private Callback2 callback;
    private Bitmap[] bitmaps;

    public void loadBitmaps(final ArrayList<String> urlList, final Callback2 listener) {
        if (urlList == null || urlList.isEmpty()){
            return;
        }
        this.callback = listener;
        Context context = MobSDK.getContext();
        // The count equals the number of URLs, and each LoadTask counts down once on both its
        // success and failure paths, so await returns only after every download has ended.
        CountDownLatch latch = new CountDownLatch(urlList.size());
        bitmaps = new Bitmap[urlList.size()];
        LoadTask.ResultCallback callback = new LoadTask.ResultCallback() {
            @Override
            public void onBitmapLoaded(int index, Bitmap bmp) {
                MobLog.getInstance().e("result bitmap, index:" + index +",bmp:" +bmp, new Object[0]);
                // Each thread writes only its own index, so slots never collide and the array
                // keeps the order of urlList, e.g. the third URL lands in bitmaps[2].
                bitmaps[index] = bmp;
            }
        };
        // one download thread per URL; the latch waits for all of them
        for (int i = 0; i < urlList.size(); i++) {
            Thread task = new Thread(new LoadTask(context, latch, i, urlList.get(i), callback));
            task.start();
        }

        try {
            // This blocks the calling thread until all downloads have finished or failed.
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            // On interrupt, a copy of whatever slots are filled so far is delivered; unfinished
            // threads may still write into the loader's own array afterwards.
            ArrayList<Bitmap> tempList = new ArrayList<>();
            for (int i = 0; i < bitmaps.length; i++) {
                if (bitmaps[i] != null) {
                    tempList.add(bitmaps[i]);
                }
            }
            if (!tempList.isEmpty()) {
                listener.onBitmapsLoaded(bitmaps.clone());
            } else {
                listener.onBitmapsLoaded(null);
            }
            return;
        } catch (Throwable throwable) {
            ArrayList<Bitmap> tempList = new ArrayList<>();
            for (int i = 0; i < bitmaps.length; i++) {
                if (bitmaps[i] != null) {
                    tempList.add(bitmaps[i]);
                }
            }
            if (!tempList.isEmpty()) {
                listener.onBitmapsLoaded(bitmaps);
            } else {
                listener.onBitmapsLoaded(null);
            }
            throw throwable;
        }
        // Example: with three URLs where the second fails, the listener gets [bmp, null, bmp]; if
        // all three fail, it gets null instead of an array of nulls.
        ArrayList<Bitmap> tempList = new ArrayList<>();
        for (int i = 0; i < bitmaps.length; i++) {
            if (bitmaps[i] != null) {
                tempList.add(bitmaps[i]);
            }
        }
        if (!tempList.isEmpty()) {
            listener.onBitmapsLoaded(bitmaps);
        } else {
            listener.onBitmapsLoaded(null);
        }
    }

    /**
     * The array is in URL order and may hold null entries for failed downloads.
     */
    public interface Callback2 {
        void onBitmapsLoaded(Bitmap[] bitmaps);
    }
}
