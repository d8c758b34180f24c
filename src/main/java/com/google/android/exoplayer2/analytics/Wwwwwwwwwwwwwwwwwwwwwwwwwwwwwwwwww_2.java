/*
 * Static entry points that each take an AnalyticsListener, an AnalyticsListener.EventTime and zero
 * or more event values, then return at once without reading any argument or calling the listener.
 * The class has no fields, so the methods share no state, need no call order, and can be called
 * from any thread any number of times. Nothing is dereferenced, so passing null for the listener,
 * the event time or any object argument raises no exception.
 */
package com.google.android.exoplayer2.analytics;

import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.io.IOException;

/**
 * The class is final and has only static members, so every method is reached through the class
 * name. Overloads that share a name are chosen by parameter list, and where two methods have the
 * same parameter list only the name decides which one runs.
 */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /**
     * Returns without touching the listener, so the event time passed in is dropped and the
     * listener receives no callback from this call.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    /**
     * The state value is not range-checked, so any int, including a negative one, is accepted and
     * discarded.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int state) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    /**
     * periodIndex is not checked against any timeline, so an out-of-range value such as -1 causes
     * no error.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int periodIndex) {
    }

    /**
     * The load info and media data objects are neither read nor kept, so the caller remains their
     * only holder after the call.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int playbackSuppressionReason) {
    }

    /**
     * Buffer size and both durations are discarded without conversion, so the unit the caller uses
     * does not change the outcome.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int bufferSize, long bufferSizeUs, long elapsedSinceLastFeedUs) {
    }

    /**
     * Another method in this class has the same parameter list, so only the name picks between
     * them; both have empty bodies.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int trackType, DecoderCounters decoderCounter) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean isLoading) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    /**
     * The volume is never compared or stored, so a value outside 0 to 1, NaN or infinity is
     * accepted unchanged.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, float volume) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int repeatMode) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int first, int second) {
    }

    /**
     * Width, height, rotation and pixel ratio are not validated, so zero or negative dimensions
     * such as 0 by -1 return normally.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    /**
     * droppedFrames and elapsedMs are neither summed nor stored, so repeated calls leave no
     * running total behind.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int droppedFrames, long elapsedMs) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int trackType, Format format) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int trackType, DecoderCounters decoderCounter) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int trackType, String decoderName, long initializationDurationMs) {
    }

    /**
     * No Surface method is called, so a null or released Surface is accepted.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Surface surface) {
    }

    /**
     * The error is neither rethrown nor logged, so the caller sees the call end normally whatever
     * exception is passed.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, ExoPlaybackException error) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, AudioAttributes audioAttributes) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Metadata metadata) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    /**
     * The IOException and the wasCanceled flag are both discarded, so a canceled load and a failed
     * load lead to the same result.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    /**
     * Any Exception subtype is accepted and dropped without being rethrown.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Exception error) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean playWhenReady) {
    }

    /**
     * isPlaying and playbackState are not checked against each other, so any combination returns
     * normally.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean isPlaying, int playbackState) {
    }
}
