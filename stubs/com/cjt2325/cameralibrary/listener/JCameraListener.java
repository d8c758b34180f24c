// Stand-in for CJT CameraView (com.cjt2325.cameralibrary), which no Maven registry serves.
// Written from this app's callers; not the library's code.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    /** A photo was taken. */
    void captureSuccess(Bitmap bitmap);

    /** A video was recorded to {@code url}; {@code firstFrame} is its first frame. */
    void recordSuccess(String url, Bitmap firstFrame);
}
