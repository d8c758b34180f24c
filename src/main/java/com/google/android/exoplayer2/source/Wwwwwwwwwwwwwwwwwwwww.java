/*
 * The only method ignores its MediaSource and always returns null, which its @Nullable marking
 * permits.
 */
package com.google.android.exoplayer2.source;

import androidx.annotation.Nullable;

public final class Wwwwwwwwwwwwwwwwwwwww {
    @Nullable
    public static Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(MediaSource mediaSource) {
        return null;
    }
}
