package com.zaldario.jim.base.utils

import android.content.Context
import android.media.MediaPlayer
import android.os.Vibrator
import com.zaldario.jim.Hchat
import com.zaldario.jim.R

object VibrationUtil {

    private var vibrator: Vibrator? = null
    private var mPlayer: MediaPlayer? = null

    init {
        // Resolved once when the object loads; if appContext is null then, vibration stays
        // disabled for the process.
        vibrator = Hchat.appContext?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
    }

    @Synchronized
    fun start(type : VibrationType) {
        // A new MediaPlayer is created each call and the previous one is released before being
        // replaced; calls come from message threads, so one runs at a time and none plays a
        // released player.
        initRing(type)
        vibrate()
        playVoice()
    }

    private fun initRing(type : VibrationType) {
        mPlayer?.release()
        mPlayer = when(type) {
            VibrationType.MESSAGE -> {
                MediaPlayer.create(Hchat.appContext, R.raw.message_ring)
            }
            VibrationType.WORK_NOTIFICATION -> {
                MediaPlayer.create(Hchat.appContext, R.raw.work_notification_ring)
            }
            VibrationType.REMINDER -> {
                MediaPlayer.create(Hchat.appContext, R.raw.reminder_ring)
            }
            VibrationType.RED -> {
                MediaPlayer.create(Hchat.appContext, R.raw.red_ring)
            }
            else -> {
                MediaPlayer.create(Hchat.appContext, R.raw.message_ring)
            }
        }
    }

    private fun playVoice() {
        if (mPlayer != null) {
            // The player was just created, so this normally passes; create returns null on
            // failure, which skips playback.
            if (!mPlayer!!.isPlaying) {
                mPlayer?.start()
            }
        }
    }

    private fun vibrate() {
        vibrator?.let {
            if(it.hasVibrator()) {
                // Single 500 ms pulse.
                vibrator?.vibrate(500)
            }
        }
    }
}
