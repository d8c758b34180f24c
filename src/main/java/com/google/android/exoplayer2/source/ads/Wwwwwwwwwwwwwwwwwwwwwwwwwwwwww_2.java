/*
 * Static methods take an AdsLoader.EventListener, some also taking an ad playback state or a load
 * error with its DataSpec, and return without calling the listener.
 */
package com.google.android.exoplayer2.source.ads;

import com.google.android.exoplayer2.upstream.DataSpec;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AdsLoader.EventListener listener) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AdsLoader.EventListener listener) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AdsLoader.EventListener listener, AdPlaybackState playbackState) {
    }

    /**
     * The AdLoadException is not rethrown, so passing a failed ad load here still ends the call
     * normally.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AdsLoader.EventListener listener, AdsMediaSource.AdLoadException error, DataSpec dataSpec) {
    }
}
