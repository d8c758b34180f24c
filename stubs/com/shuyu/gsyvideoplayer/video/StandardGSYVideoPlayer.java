// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no Maven registry serves.
// Written from this app's callers (a view binding and the video-play screen); not the library's code. A frame holding
// Android's own VideoView with media controls.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final VideoView videoView;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        MediaController controller = new MediaController(context);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** The video view that plays. */
    public VideoView getVideoView() {
        return videoView;
    }

    /**
     * Sets the video to play. cacheWithPlay and title are taken for the library's signature: this
     * stand-in plays straight from the url, keeps no cache and shows no title. An empty url sets
     * nothing and answers false.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        videoView.setVideoURI(Uri.parse(url));
        return true;
    }

    /** Starts playing the video given to setUp. */
    public void startPlayLogic() {
        videoView.start();
    }

    /** Pauses playback, keeping the position. */
    public void onVideoPause() {
        videoView.pause();
    }

    /** Goes on playing from where onVideoPause stopped. */
    public void onVideoResume() {
        videoView.start();
    }

    /** Stops playback and frees the player. */
    public void release() {
        videoView.stopPlayback();
    }
}
