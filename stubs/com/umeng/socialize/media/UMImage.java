// Stand-in for Umeng share (com.umeng.socialize), which no Maven registry serves (Umeng common is
// served and not stood in for). Written from this app's callers; not the SDK's code.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** An image to share: from a URL or file path, bytes, a bitmap or a drawable resource. */
public class UMImage {

    private final Object source;
    private UMImage thumb;

    public UMImage(Context context, String urlOrPath) {
        this.source = urlOrPath;
    }

    public UMImage(Context context, byte[] bytes) {
        this.source = bytes;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.source = bitmap;
    }

    public UMImage(Context context, int resId) {
        this.source = resId;
    }

    /** The URL/path, byte[], Bitmap or Integer resource id given. */
    public Object getSource() {
        return source;
    }

    public UMImage getThumb() {
        return thumb;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
