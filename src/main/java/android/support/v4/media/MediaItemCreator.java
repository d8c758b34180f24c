/*
 * Parcelable creator that rebuilds MediaItem objects from a Parcel and allocates typed arrays when
 * item lists are unmarshalled.
 */
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

class MediaItemCreator implements Parcelable.Creator<MediaBrowserCompat.MediaItem> {
    @Override
    public MediaBrowserCompat.MediaItem createFromParcel(Parcel in) {
        return new MediaBrowserCompat.MediaItem(in);
    }

    @Override
    public MediaBrowserCompat.MediaItem[] newArray(int size) {
        // Returns an array of null slots with the requested length.
        return new MediaBrowserCompat.MediaItem[size];
    }
}
