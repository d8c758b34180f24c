// Stand-in for CJT CameraView (com.cjt2325.cameralibrary), which no Maven registry serves.
// Written from this app's callers; not the library's code.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
