// Stand-in for EasyPhotos (com.huantansheng.easyphotos), which no Maven registry serves.
// Written from this app's callers; not the library's code.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {

    private EasyPhotos() {
    }

    /**
     * Starts setting up an album pick.
     *
     * @param isShowCamera whether to offer taking a new photo too (needs the FileProvider authority)
     * @param option       a second switch of the album screen; the system picker used here has no
     *                     counterpart, so it changes nothing
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean option,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(activity, isShowCamera, imageEngine);
    }
}
