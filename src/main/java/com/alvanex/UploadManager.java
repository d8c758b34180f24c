/*
 * Queues report records onto CrashReporter's executor and stores their bytes in an offline cache,
 * or starts a cache pass over what is stored. uploadRequest and uploadRequests build UploadTask
 * objects that encode one record or a whole batch and hand the bytes to saveBytes. upload runs the
 * third task type, which fills in the shared CacheConfig and passes it to
 * OfflineCacheStore.loadCache. The static fields set by configure are read only when that task
 * first builds the cache listener. Saving and batching lock on UploadManager.class, the same
 * monitor used by the static synchronized methods.
 */
package com.alvanex;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Random;

public class UploadManager {
    /**
     * Passed to CacheHelper.getCacheConfig on every save and cache pass.
     */
    private static WeakReference<CacheConfig> cache;
    /**
     * Kilobytes, kept at zero or above by configure, and multiplied by 1024 before reaching
     * DailyCountNode.
     */
    private static int configuredSizeKb;

    static boolean enabled;
    /**
     * Kilobytes. The default 20 becomes 20480 bytes in the listener.
     */
    private static int maxSize = 20;
    static int maxSizeKb = 20;

    /**
     * The type field picks the branch in run. request is used only by TYPE_SAVE and requests only
     * by TYPE_BUILD_BYTES, and a type other than 1 to 3 does nothing.
     */
    final static class UploadTask implements Runnable {
        static int TYPE_BUILD_BYTES = 2;
        static int TYPE_SAVE = 1;
        static int TYPE_STATIC_UPDATE = 3;
        private Context context;
        private Request2 request;
        private List<Request2> requests;
        private int type;

        UploadTask(Context context, int i, Request2 request2) {
            this(context, i);
            this.request = request2;
        }

        UploadTask(Context context, int i, List<Request2> list) {
            this(context, i);
            this.requests = list;
        }

        UploadTask(Context context, int i) {
            this.context = context;
            this.type = i;
        }

        @Override
        public final void run() {
            if (this.type == TYPE_SAVE) {
                try {
                    if (this.context != null && this.request != null) {
                        // The fields are checked again inside the lock, so a save cannot
                        // interleave with a batch save or with the static synchronized methods.
                        synchronized (UploadManager.class) {
                            if (this.context != null && this.request != null) {
                                UploadManager.saveBytes(this.context, this.request.buildBytes());
                            }
                        }
                    }
                } catch (Throwable th) {
                    CrashReporter.logThrowable(th, "stm", "as");
                }
            } else if (this.type == TYPE_BUILD_BYTES) {
                try {
                    synchronized (UploadManager.class) {
                        if (this.requests != null && this.context != null) {
                            byte[] bArr = new byte[0];
                            ByteArrayOutputStream byteArrayOutputStream = null;
                            try {
                                byteArrayOutputStream = new ByteArrayOutputStream();
                                for (Request2 request2 : this.requests) {
                                    if (request2 != null) {
                                        try {
                                            byteArrayOutputStream.write(request2.buildBytes());
                                        } catch (Throwable th) {
                                            // A request that fails to encode is logged and
                                            // skipped, and the rest of the batch goes on.
                                            CrashReporter.logThrowable(th, "stm", "aStB");
                                        }
                                    }
                                }
                                bArr = byteArrayOutputStream.toByteArray();
                            } catch (Throwable th) {
                                // If the stream itself fails, bArr stays empty and nothing is
                                // saved below.
                                CrashReporter.logThrowable(th, "stm", "aStB");
                            } finally {
                                if (byteArrayOutputStream != null) {
                                    try {
                                        byteArrayOutputStream.close();
                                    } catch (Throwable th) {
                                        th.printStackTrace();
                                    }
                                }
                            }
                            // An empty batch writes nothing to the cache.
                            if (bArr.length > 0) {
                                UploadManager.saveBytes(this.context, bArr);
                            }
                        }
                    }
                } catch (Throwable th) {
                    CrashReporter.logThrowable(th, "stm", "apb");
                }
            } else if (this.type == TYPE_STATIC_UPDATE) {
                if (this.context == null) {
                    return;
                }
                try {
                    CacheConfig cacheConfig = CacheHelper.getCacheConfig(UploadManager.cache);
                    // Uses the same arguments as saveBytes, so saving and the cache pass configure
                    // the cache alike.
                    CacheHelper.updateCacheConfig(this.context, cacheConfig, CacheUtil.keyE, 1000, 307200, "2");
                    // The processor chain is built only once and is reused by later passes.
                    if (cacheConfig.processor == null) {
                        cacheConfig.processor = new LogProcessor(new DeviceInfoTransform(this.context, new LogPayload(new DateUuidTransform(new EncodeTransform()))));
                    }
                    // one hour in milliseconds
                    cacheConfig.count = 3600000;
                    if (TextUtils.isEmpty(cacheConfig.key)) {
                        cacheConfig.key = "cKey";
                    }
                    // The listener is built only once, so changes made by configure after the
                    // first pass do not reach it. With defaults and configure(true, 50),
                    // DailyCountNode gets true, 20480, 20480 and 51200.
                    if (cacheConfig.listener == null) {
                        cacheConfig.listener = new IntervalCheckNode(this.context, cacheConfig.count, cacheConfig.key, new FileCountNode(cacheConfig.name, new DailyCountNode(this.context, UploadManager.enabled, UploadManager.maxSize * 1024, UploadManager.maxSizeKb * 1024, "staticUpdate", UploadManager.configuredSizeKb * 1024)));
                    }
                    OfflineCacheStore.loadCache(cacheConfig);
                } catch (Throwable th) {
                    CrashReporter.logThrowable(th, "stm", "usd");
                }
            }
        }
    }

    /** Stores the bytes in the offline cache under a random id. */
    static void saveBytes(Context context, byte[] bytes) throws IOException {
        CacheConfig cacheConfig = CacheHelper.getCacheConfig(cache);
        CacheHelper.updateCacheConfig(context, cacheConfig, CacheUtil.keyE, 1000, 307200, "2");
        if (cacheConfig.stats == null) {
            cacheConfig.stats = new CacheStore();
        }
        // A random 0 to 99 followed by the nano time. For example, 42 and 123456789 give
        // "42123456789".
        String id = Integer.toString(new Random().nextInt(100)) + Long.toString(System.nanoTime());
        try {
            // A failure to store is logged rather than thrown, but an IOException from the config
            // step still reaches the caller.
            OfflineCacheStore.saveData(id, bytes, cacheConfig);
        } catch (Throwable th) {
            CrashReporter.logThrowable(th, "stm", "wts");
        }
    }

    public static void upload(Context context) {
        CrashReporter.getExecutor().submit(new UploadTask(context, UploadTask.TYPE_STATIC_UPDATE));
    }

    public static synchronized void uploadRequest(Request2 request2, Context context) {
        CrashReporter.getExecutor().submit(new UploadTask(context, UploadTask.TYPE_SAVE, request2));
    }

    public static synchronized void uploadRequests(List<Request2> list, Context context) {
        try {
            // A null list throws here, is swallowed, and the task is still queued. Its run then
            // skips the batch because requests is null.
            if (list.size() == 0) {
                return;
            }
        } catch (Throwable th) {
        }
        CrashReporter.getExecutor().submit(new UploadTask(context, UploadTask.TYPE_BUILD_BYTES, list));
    }

    public static synchronized void configure(boolean z, int i) {
        enabled = z;
        // Negative sizes clamp to 0. For example, -5 becomes 0 and 50 stays 50, later turned into
        // 51200 bytes.
        configuredSizeKb = Math.max(0, i);
    }
}
