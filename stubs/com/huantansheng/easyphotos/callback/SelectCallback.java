// Stand-in for EasyPhotos (com.huantansheng.easyphotos), which no Maven registry serves.
// Written from this app's callers; not the library's code.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/** Outcome of an album pick. */
public abstract class SelectCallback {

    /** The items picked, in pick order. */
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    /** Nothing was picked. */
    public abstract void onCancel();
}
