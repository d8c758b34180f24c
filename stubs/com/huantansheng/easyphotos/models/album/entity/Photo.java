// Stand-in for EasyPhotos (com.huantansheng.easyphotos), which no Maven registry serves.
// Written from this app's callers; not the library's code.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

/** One picked image or video. */
public class Photo {

    public String name;
    public Uri uri;
    /** File path when the provider tells one, else null. */
    public String path;
    /** MIME type, e.g. "image/jpeg" or "video/mp4". */
    public String type;
    public long size;

    public Photo(String name, Uri uri, String path, String type, long size) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.type = type;
        this.size = size;
    }

    @Override
    public String toString() {
        return "Photo{name=" + name + ", uri=" + uri + ", path=" + path + ", type=" + type + ", size=" + size + "}";
    }
}
