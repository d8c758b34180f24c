/*
 * Parcelable creator that rebuilds MediaMetadataCompat instances through their Parcel constructor,
 * so metadata can be read back from parcels.
 */
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

class MediaMetadataCompatCreator implements Parcelable.Creator<MediaMetadataCompat> {
    @Override
    public MediaMetadataCompat createFromParcel(Parcel in) {
        return new MediaMetadataCompat(in);
    }

    @Override
    public MediaMetadataCompat[] newArray(int size) {
        return new MediaMetadataCompat[size];
    }
}
