package com.zaldario.jim.base.widget

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.UUID
import java.io.File
import kotlin.math.log10

/**
 * 按住说话: pressing starts recording, moving the finger up more than a little offers cancelling,
 * releasing sends (or cancels). Recordings shorter than a second are dropped; one minute ends the
 * recording. States reported: 0 recording, 1 release to cancel, 2 finished.
 */
class VoiceInputView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    interface Listener {
        fun onRequestPermission()
        fun onTimerUpdate(duration: Int)
        fun onTimerWave(value: Double)
        fun onRecordState(state: Int)
        fun onSendVoice(fileId: String, filePath: String, duration: Int)
    }

    private var listener: Listener? = null
    private var recorder: MediaRecorder? = null
    private var fileId: String? = null
    private var file: File? = null
    private var startTime = 0L
    private var downY = 0f
    private var isCancel = false
    private val handler = Handler(Looper.getMainLooper())

    private val ticker = object : Runnable {
        override fun run() {
            val seconds = ((System.currentTimeMillis() - startTime) / 1000).toInt()
            listener?.onTimerUpdate(seconds)
            val amplitude = try {
                recorder?.maxAmplitude ?: 0
            } catch (e: Exception) {
                0
            }
            listener?.onTimerWave(if (amplitude > 1) 20 * log10(amplitude.toDouble()) else 0.0)
            if (seconds >= MAX_SECONDS) {
                finish(false)
            } else {
                handler.postDelayed(this, 100)
            }
        }
    }

    init {
        gravity = Gravity.CENTER
        text = context.getString(R.string.jim_input_voice_up)
        setBackgroundResource(R.drawable.voice_input_bg)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    listener?.onRequestPermission()
                    return true
                }
                downY = event.y
                start()
            }
            MotionEvent.ACTION_MOVE -> {
                if (recorder != null) {
                    val cancel = downY - event.y > CANCEL_DISTANCE
                    if (cancel != isCancel) {
                        isCancel = cancel
                        text = context.getString(if (cancel) R.string.jim_input_voice_cancel else R.string.jim_input_voice_up)
                        listener?.onRecordState(if (cancel) 1 else 0)
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (recorder != null) {
                    finish(isCancel || event.action == MotionEvent.ACTION_CANCEL)
                }
            }
        }
        return true
    }

    @Suppress("DEPRECATION")
    private fun start() {
        val id = UUID.createUUID()
        val dir = File(context.cacheDir, "voice").apply { mkdirs() }
        val out = File(dir, "$id.aac")
        try {
            recorder = MediaRecorder()
            recorder?.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(out.absolutePath)
                prepare()
                start()
            }
        } catch (e: Exception) {
            recorder?.release()
            recorder = null
            return
        }
        fileId = id
        file = out
        isCancel = false
        startTime = System.currentTimeMillis()
        listener?.onRecordState(0)
        handler.post(ticker)
    }

    private fun finish(cancel: Boolean) {
        handler.removeCallbacks(ticker)
        val duration = ((System.currentTimeMillis() - startTime) / 1000).toInt()
        try {
            recorder?.stop()
        } catch (_: Exception) {
        }
        recorder?.release()
        recorder = null
        text = context.getString(R.string.jim_input_voice_up)
        listener?.onRecordState(2)
        val out = file
        val id = fileId
        if (cancel || duration < 1 || out == null || id == null) {
            out?.delete()
        } else {
            listener?.onSendVoice(id, out.absolutePath, duration)
        }
        file = null
        fileId = null
    }

    companion object {
        private const val MAX_SECONDS = 60
        private const val CANCEL_DISTANCE = 150
    }
}
