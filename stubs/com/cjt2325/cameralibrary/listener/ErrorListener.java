// Stand-in for CJT CameraView (com.cjt2325.cameralibrary), which no Maven registry serves.
// Written from this app's callers; not the library's code.
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    /** The camera could not be opened or used. */
    void onError();

    /** Recording could not start: no microphone access. */
    void AudioPermissionError();
}
