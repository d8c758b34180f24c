package com.zaldario.jim.ui.meet.util

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager

/**
 * The ringing of an incoming meeting: the phone's ringtone, looped until stopped.
 */
object RingtoneUtils {

    fun startAlarm(context: Context): MediaPlayer? {
        var player: MediaPlayer? = null
        return try {
            val uri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE)
                ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                ?: return null
            MediaPlayer().also { player = it }.apply {
                setDataSource(context, uri)
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                )
                isLooping = true
                prepare()
                start()
            }
        } catch (e: Exception) {
            player?.release()
            null
        }
    }

    fun stopAlarm(mediaPlayer: MediaPlayer?) {
        mediaPlayer ?: return
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
            mediaPlayer.release()
        } catch (_: Exception) {
        }
    }
}
