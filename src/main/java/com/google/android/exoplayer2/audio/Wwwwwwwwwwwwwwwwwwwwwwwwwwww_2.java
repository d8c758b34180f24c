/*
 * Static methods that take an AudioListener together with a volume, a session id or audio
 * attributes, and return without using any of them.
 */
package com.google.android.exoplayer2.audio;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AudioListener listener, float volume) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AudioListener listener, int sessionId) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AudioListener listener, AudioAttributes audioAttribute) {
    }
}
