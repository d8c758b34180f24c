/*
 * Declares the recorder and player operations that a Flutter method-channel call is dispatched to;
 * each operation receives the call's MethodChannel.Result, through which the implementation
 * replies to Dart.
 */
package com.selrator.fluttersound;

import io.flutter.plugin.common.MethodChannel;

interface FlutterSoundHandler {
    void setDbLevelEnabled(boolean enabled, MethodChannel.Result result);
    void startPlayer(String path, MethodChannel.Result result);
    void stopPlayer(MethodChannel.Result result);
    void pausePlayer(MethodChannel.Result result);
    void resumePlayer(MethodChannel.Result result);
    void seekToPlayer(double sec, MethodChannel.Result result);
    void setVolume(final double volume, final MethodChannel.Result result);
    void setSubscriptionDuration(double sec, MethodChannel.Result result);
    /**
     * bitRate is a boxed Integer, so unlike the other numeric arguments it can be passed as null.
     */
    void startRecorder(int sampleRate, int numChannels, Integer bitRate, int androidEncoder, String path, MethodChannel.Result result);
    void setAudioSource(int androidAudioSource, MethodChannel.Result result);
    void stopRecorder(MethodChannel.Result result);
}
