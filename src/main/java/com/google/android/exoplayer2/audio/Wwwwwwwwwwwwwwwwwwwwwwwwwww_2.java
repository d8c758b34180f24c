/*
 * Static methods that take an AudioRendererEventListener plus event values and return immediately,
 * never calling the listener or keeping any argument.
 */
package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AudioRendererEventListener listener, DecoderCounters decoderCounters) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AudioRendererEventListener listener, int sessionId) {
    }

    /**
     * The buffer size and both millisecond values are discarded, so no check is made that the
     * elapsed time is non-negative.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AudioRendererEventListener listener, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AudioRendererEventListener listener, Format format) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AudioRendererEventListener listener, DecoderCounters decoderCounters) {
    }

    /**
     * decoderName is never read, so it may be null or empty.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AudioRendererEventListener listener, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }
}
