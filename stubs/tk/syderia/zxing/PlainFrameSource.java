// Stand-in for the device camera behind the QR scanner (there is no camera under the JVM).
// It keeps the open/torch state and, while open, films whatever picture is in front of the lens
// (pointAt) as preview frames in NV21, the format a camera preview delivers.
package tk.syderia.zxing;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Plain camera: no sensor; the scene is a picture put in front of it with {@link #pointAt}.
 * Pictures from the album still decode through {@link DefaultCameraScan#scanningImage}.
 */
public class PlainFrameSource implements FrameSource {

    private static final long FRAME_INTERVAL_MS = 100;

    /** What the lens sees; null = nothing (no frames). */
    private static volatile Bitmap scene;

    private volatile FrameCallback callback;
    private boolean torch;
    private Thread cameraThread;

    /** Puts a picture in front of the camera (null takes it away). */
    public static void pointAt(Bitmap picture) {
        scene = picture;
    }

    @Override
    public synchronized void start(FrameCallback callback) {
        this.callback = callback;
        if (cameraThread != null) {
            return;
        }
        cameraThread = new Thread(this::film, "PlainFrameSource");
        cameraThread.setDaemon(true);
        cameraThread.start();
    }

    /** Camera thread: one frame of the current scene every FRAME_INTERVAL_MS while open. */
    private void film() {
        Bitmap filmed = null;
        byte[] frame = null;
        while (!Thread.currentThread().isInterrupted()) {
            FrameCallback cb = callback;
            Bitmap picture = scene;
            if (cb == null) {
                return;
            }
            if (picture != null) {
                if (picture != filmed) {
                    frame = toNv21(picture);
                    filmed = picture;
                }
                cb.onFrame(frame, picture.getWidth(), picture.getHeight());
            }
            try {
                Thread.sleep(FRAME_INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** NV21: a full-size luminance plane, then interleaved V/U at quarter size (grey here). */
    static byte[] toNv21(Bitmap picture) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] nv21 = new byte[width * height + 2 * ((width + 1) / 2) * ((height + 1) / 2)];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int y = (299 * Color.red(c) + 587 * Color.green(c) + 114 * Color.blue(c)) / 1000;
            nv21[i] = (byte) y;
        }
        for (int i = pixels.length; i < nv21.length; i++) {
            nv21[i] = (byte) 128;
        }
        return nv21;
    }

    @Override
    public synchronized void stop() {
        callback = null;
        torch = false;
        if (cameraThread != null) {
            cameraThread.interrupt();
            cameraThread = null;
        }
    }

    @Override
    public boolean isTorchEnabled() {
        return torch;
    }

    @Override
    public void enableTorch(boolean torch) {
        // 未打开相机时闪光灯不可用
        this.torch = callback != null && torch;
    }
}
