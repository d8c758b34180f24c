// Stand-in for EasyPhotos (com.huantansheng.easyphotos), which no Maven registry serves.
// Written from this app's callers; not the library's code.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/** How the album loads images (the app supplies one, e.g. over Glide). */
public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);

    void loadGifAsBitmap(Context context, Uri gifUri, ImageView imageView);

    void loadGif(Context context, Uri gifUri, ImageView imageView);

    Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws Exception;
}
