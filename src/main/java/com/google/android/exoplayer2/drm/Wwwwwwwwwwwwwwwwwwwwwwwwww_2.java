/*
 * Two static methods accept a DefaultDrmSessionEventListener and return at once without calling
 * it.
 */
package com.google.android.exoplayer2.drm;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DefaultDrmSessionEventListener listener) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DefaultDrmSessionEventListener listener) {
    }
}
