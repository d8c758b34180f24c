// Stand-in for Tencent LiteAV TRTC (com.tencent.rtmp.ui.TXCloudVideoView); the served
// LiteAVSDK_TRTC lacks members the app calls. Written from this app's callers; not the SDK's code.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view a local or remote video stream is drawn into. */
public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
