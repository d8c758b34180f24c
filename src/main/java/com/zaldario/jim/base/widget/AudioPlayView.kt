/*
 * A voice-message player view where every instance shares one MediaPlayer held in the companion
 * object, and the companion tracks which view currently owns it. initData must run first, because
 * it wires the seek bar and the play button. A click reports playback on an IO coroutine, then
 * moves ownership to this view by cancelling the previous owner. It then pauses, resumes from the
 * saved position, or loads the URL asynchronously. While audio plays, a Timer copies the player
 * position into the seek bar every 50 ms, unless the user is dragging it.
 */
package com.zaldario.jim.base.widget

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import com.zaldario.common.log.ZLog
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.DateUtils
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.data.repository.ImRepository
import com.zaldario.jim.databinding.HchatAudioPlayerLayoutBinding
import com.zaldario.service.ossfile.JvtdOSS
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/*
 * @Description: 语音消息播放控件
 */
class AudioPlayView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = HchatAudioPlayerLayoutBinding.inflate(
        LayoutInflater.from(context), this, false
    )
    private var timer: Timer? = null
    /**
     * Set while the user drags the seek bar, so the timer task stops overwriting the thumb
     * position until the drag ends.
     */
    private var isSeekBarChanging: Boolean = false
    /**
     * Playback position in milliseconds saved by pause; a value above zero makes the next click
     * resume with start instead of reloading the source.
     */
    private var currentPosition: Int = 0

    init {
        addView(binding.root)
    }

    fun initData(pojo: ImInfoItemPojo?) {
        binding.textView16.text = DateUtils.transTime(pojo?.audioPojo?.duration ?: 0)
        //进度条滑动监听
        binding.seekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) isSeekBarChanging = true
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    isSeekBarChanging = false
                    // Only the owning view may seek, since the shared player could be playing
                    // another message.
                    if (getLastAudioView() == this@AudioPlayView) player.seekTo(seekBar?.progress ?: 0)
                }
            }
        )

        //播放按钮点击事件
        binding.imageView6.setOnClickListener {
            MainScope().launch(Dispatchers.IO){ ImRepository.playReport(pojo?.chatId,pojo) }
            binding.imageView6.setImageResource(R.drawable.chat_audio_play)
            // Handing over ownership resets the previous view's player state, icon and progress
            // before this view touches the player.
            if (getLastAudioView() != this) {
                getLastAudioView()?.cancel()
                setLastAudioView(this)
            }
            // When pausing, the icon stays at the play drawable set just above; otherwise it
            // switches to the stop drawable.
            if (player.isPlaying) pause()
            else {
                binding.imageView6.setImageResource(R.drawable.chat_audio_stop)
                startTimer()
                if (currentPosition > 0) player.start()
                else play(pojo?.audioPojo?.url.toString())
            }
        }
    }

    fun pause() {
        if (player.isPlaying) {
            currentPosition = player.currentPosition
            player.pause()
            timer?.cancel()
        }
    }

    fun cancel() {
        player.pause()
        player.reset()
        timer?.cancel()
        binding.imageView6.setImageResource(R.drawable.chat_audio_play)
        binding.seekBar.progress = 0
        currentPosition = 0
    }

    private fun play(url: String) {
        try {
            player.reset()
            player.setDataSource(JvtdOSS.instance.getOssUrl(objectKey = url))//真正播放的路径
            player.prepareAsync()
            // The listener is attached after prepareAsync, so playback starts only once
            // preparation finishes.
            player.setOnPreparedListener {
                it.start()
                it.seekTo(currentPosition)
                binding.imageView6.setImageResource(R.drawable.chat_audio_stop)
                // Duration and currentPosition are both in milliseconds, so a 12 s clip gives max
                // 12000 and the timer moves progress to 6000 halfway through.
                binding.seekBar.max = player.duration//设置进度条的最大长度为音频文件的长度
            }
            player.setOnCompletionListener {
                timer?.cancel()
                binding.imageView6.setImageResource(R.drawable.chat_audio_play)
                // Clearing the saved position makes the next click reload the source through play.
                currentPosition = 0
                binding.seekBar.progress = 0
                player.seekTo(0)
            }
        } catch (ex: Exception) {
            ZLog.e("播放进度异常", ex)
        }
    }

    private fun startTimer() {
        timer?.cancel()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                if (!isSeekBarChanging)
                    binding.seekBar.progress = player.currentPosition
            }
        }, 0, 50)
    }

    companion object {
        private var lastAudioView: AudioPlayView? = null
        /**
         * Created on first use and shared by every view; setLastAudioView decides which view
         * controls it.
         */
        val player: MediaPlayer by lazy { MediaPlayer() }

        /**
         * Stops the owning view, clears ownership and resets the player, leaving no view as owner.
         */
        fun destroy() {
            getLastAudioView()?.cancel()//销毁时停止音频播放
            setLastAudioView(null)
            player.reset()
        }

        fun pause() {
            getLastAudioView()?.pause()//暂停当前音频播放
        }

        fun getLastAudioView(): AudioPlayView? {
            return lastAudioView
        }

        fun setLastAudioView(lastAudioView: AudioPlayView?) {
            Companion.lastAudioView = lastAudioView
        }
    }

}
