/*
 * Shows a full-width floating meeting invitation over other apps, built from a JSON notification.
 * show inflates the layout and builds the window tagged "meet_fragment" only when none exists,
 * then initView parses the message, fills the labels, shows the window, starts the ringtone and a
 * 60-second countdown. Sliding the toggle to side 1 accepts and opens the meeting page, and the
 * "not enter" button refuses through the repository. finish stops the timer and ringtone and, when
 * asked, removes the window on the main thread; destroy removes the window and detaches the
 * DataBus observer.
 */
package com.zaldario.jim.ui.meet.floating

import android.content.Context
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.google.gson.reflect.TypeToken
import com.zaldario.common.OriginalContext
import com.zaldario.common.log.ZLog
import com.zaldario.common.util.GsonUtil
import com.zaldario.common.util.IsNetwork
import com.zaldario.databus.DataBus
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.ApplicationUtils
import com.zaldario.jim.data.bean.MeetNotificationBean
import com.zaldario.jim.data.repository.ImRepository
import com.zaldario.jim.databinding.ActivityEnterMeetBinding
import com.zaldario.jim.ui.meet.util.JumpMeetH5Utils
import com.zaldario.jim.ui.meet.util.RingtoneUtils
import com.zaldario.ui.toast.JvtdToast
import com.yhao.floatwindow.FloatWindow
import com.zlylib.slidetogglelib.SlideToggleView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FloatEnterMeet {
    companion object{
        /**
         * Reassigned on every show call, even when a window already exists; initView writes its
         * labels into this instance.
         */
        lateinit var binding : ActivityEnterMeetBinding
        private var countDownTimer: CountDownTimer?=null
        private var mediaPlayer: MediaPlayer? = null
        /**
         * Parsed invitation; finish compares its meetId to ignore finish requests meant for
         * another meeting.
         */
        internal var messageBean: MeetNotificationBean? = null
        /**
         * Set by show and cleared by the first accepting slide, so repeated slide callbacks accept
         * only once per invitation.
         */
        internal var isFirstLeftOrRight = false

        fun show(messageContent:String){
            isFirstLeftOrRight = true
            binding = ActivityEnterMeetBinding.inflate(LayoutInflater.from(OriginalContext.INSTANCE.context))
            // While a window with this tag exists, a new notification builds nothing and initView
            // is not run for it.
            if (FloatWindow.get("meet_fragment") == null){
                FloatWindow.with(ApplicationUtils.getCurApplication())
                    .setView(binding.root)
                    .setHeight(getHasVirtualKey())
                    .setWidth(0, 1.0f)
                    .setTag("meet_fragment")
                    .setMoveType(1)
                    .setDesktopShow(true)
                    .build()
                // Must run after build, because initView looks the window up by its tag to show
                // it.
                initView(messageContent)
            }
        }

        fun initView(messageContent:String){
            messageBean = GsonUtil.getInstance().fromJson(messageContent, MeetNotificationBean::class.java)
            // The window is shown, the ringtone started and the countdown begun only when
            // masterName is non-empty; otherwise the built window is destroyed again.
            if(messageBean!=null && !TextUtils.isEmpty(messageBean?.masterName)){
                binding.tvMeetTitle.text = messageBean?.meetTitle
                binding.tvMeetName.text = messageBean?.meetName ?: "会议名称"
                binding.tvInitiator.text = "发起人："+messageBean?.masterName+"  |  "
                binding.tvMeetNum.text = "参会人："+messageBean?.memberCount+"人"
                val floatView = FloatWindow.get("meet_fragment")
                floatView.show()
                // Kept so finish can stop the same player.
                mediaPlayer = RingtoneUtils.startAlarm(OriginalContext.INSTANCE.context!!)
                countdown()
            } else {
                destroy()
                return
            }

            binding.slideToggleView.setSlideToggleListener(object : SlideToggleView.SlideToggleListener{
                override fun onBlockPositionChanged(
                    view: SlideToggleView?,
                    leftOrRight: Int,
                    position: Int,
                    biggestPosition: Int
                ) {
                    ZLog.d("" + leftOrRight + position + biggestPosition)
                }

                override fun onSlideListener(view: SlideToggleView?, leftOrRight: Int) {
                    // Only side 1 counts as accepting; any other value does nothing.
                    if (leftOrRight == 1){
                        if (isFirstLeftOrRight){
                            isFirstLeftOrRight = false
                            // finish(false) cancels the timer and stops the ringtone but leaves
                            // the window open; it is removed later when "enterMeetFinish" posts
                            // true, or by destroy when there is no network.
                            finish(false)
                            //确保一条通知只接受一次单例模式
                            DataBus.with<Boolean>("enterMeetFinish",false).observeForever(finishObservable)
                            if (IsNetwork.isNetwork(OriginalContext.INSTANCE.context!!)) {
                                if(!FloatMeetManager.isRunningForeground(OriginalContext.INSTANCE.context!!)){
                                    FloatMeetManager.pushFrontActivity(OriginalContext.INSTANCE.context!!)
                                }
                                // the answer goes to the server too (the member's other devices close their invitation)
                                GlobalScope.launch(Dispatchers.IO) { ImRepository.acceptMeet(messageBean?.meetId) {} }
                                JumpMeetH5Utils.jumpMeetH5(
                                    messageBean?.meetId.toString(),
                                    2,
                                    null,
                                    false)
                            } else {
                                JvtdToast.show(R.string.netless)
                                destroy()
                            }
                        }
                    }

                }
            })

            binding.notEnter.setOnClickListener {
                if (IsNetwork.isNetwork(OriginalContext.INSTANCE.context!!)) {
                    try {
                        GlobalScope.launch(Dispatchers.IO) {
                            messageBean?.meetId.let {
                                ImRepository.refuseMeet(it, fun(result: String?) {
                                    // The reply is read as a string map: {"status":"0"} closes
                                    // silently, while {"status":"1"} or an unparsable reply closes
                                    // with the failure toast.
                                    val resultMap: HashMap<String, String>? =
                                        GsonUtil.getInstance().fromJson(result, object : TypeToken<HashMap<String, String>>() {}.type)
                                    GlobalScope.launch(Dispatchers.Main) {
                                        if (resultMap?.get("status")?.toInt() == 0) {
                                            finish()
                                        } else {
                                            finish(tips = OriginalContext.INSTANCE.context!!.getString(R.string.temporarily_not_enter_failed))
                                        }
                                    }
                                })
                            }
                        }
                    } catch (e: Exception) {
                        // Covers only starting the coroutine; the refuse call itself runs later on
                        // the IO dispatcher.
                        finish(tips = OriginalContext.INSTANCE.context!!.getString(R.string.temporarily_not_enter_failed))
                    }
                } else {
                    finish(tips = OriginalContext.INSTANCE.context!!.getString(R.string.temporarily_not_enter_failed))
                }
            }
        }

        /**
         * Lazy so the same Observer instance is passed to observeForever and removeObserver; a
         * fresh lambda each time could not be removed.
         */
        internal val finishObservable by lazy {
            Observer<Boolean> { finishAction ->
                if (finishAction){
                    destroy()
                }
            }
        }

        private fun countdown(){
            // 60000 ms total in 1000 ms ticks; ticks do nothing, and after 60 s onFinish closes an
            // unanswered invitation with finish().
            countDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onFinish() {
                    finish()
                }
                override fun onTick(millisUntilFinished: Long) {

                }

            }
            countDownTimer?.start()
        }

        internal fun destroy(){
            // The guard makes repeated calls harmless; the observer is detached only when a window
            // was present.
            if (FloatWindow.get("meet_fragment") !=null){
                FloatWindow.destroy("meet_fragment")
                DataBus.with<Boolean>("enterMeetFinish",false).removeObserver(finishObservable)
            }
        }

        /**
         * finishAction false only silences the ringtone and stops the timer; tips, if given, is
         * toasted just before the window goes; a non-null meetId limits the call to that meeting.
         */
        fun finish(finishAction:Boolean = true, tips:String? = null,meetId:String?=null){
            if (FloatWindow.get("meet_fragment") !=null){
                // Only react to the meeting currently shown
                if (meetId != null && meetId != messageBean?.meetId) {
                    return
                }
                countDownTimer?.cancel()
                RingtoneUtils.stopAlarm(mediaPlayer)
                if (finishAction){
                    // Posted to the main thread so callers on IO threads, such as the refuse
                    // callback, can close the window.
                    GlobalScope.launch(Dispatchers.Main) {
                        tips?.apply {
                            JvtdToast.show(this)
                        }
                        destroy()
                    }
                }
            }
        }

        /**
         * Returns the real display height in pixels, system bars included, by calling
         * Display.getRealMetrics through reflection; if that fails the result stays 0.
         */
        private fun getHasVirtualKey():Int {
            val wm = ApplicationUtils.getCurApplication().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            var dpi = 0
            val display = wm.defaultDisplay
            val realDisplayMetrics = DisplayMetrics()
            try {
                val c = Class.forName("android.view.Display")
                val method = c.getMethod("getRealMetrics", DisplayMetrics::class.java)
                method.invoke(display, realDisplayMetrics)
                // For a 1080x2400 screen this gives 2400, used as the window height.
                dpi = realDisplayMetrics.heightPixels
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return dpi
        }
    }
}
