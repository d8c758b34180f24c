/*
 * Hosts a web-based meeting page inside VideoMeetH5Fragment and keeps NotificationService running
 * for as long as the activity lives. Leaving the screen never finishes it: back, stop and the
 * page's minimize callback all send the task to the background and show the floating meet button
 * through hide(). The page's actions reach the activity through the listener attached in
 * initJsApi, and each is posted to the main-looper handler. Only exitMeet, or an exit request from
 * the page, finishes the task. That path first sets isDestroyAction so that onStop does not
 * minimize again.
 */
package com.zaldario.jim.ui.meet

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.zaldario.common.util.ActivityUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.databinding.ActivityVideoMeetChatH5Binding
import com.zaldario.jim.ui.meet.floating.FloatMeetButton
import com.zaldario.jim.ui.meet.floating.FloatMeetManager
import com.zaldario.jim.ui.meet.serivce.NotificationService
import com.zaldario.utils.statusbarlibrary.StatusBarUtil

class VideoMeetH5Activity:BaseActivity<VideoMeetViewModel,ActivityVideoMeetChatH5Binding>() {

    /**
     * Filled from the "jumpUrl" launch extra by the injector. If it is still null, toString() at
     * fragment creation passes the text "null".
     */
    @JvmField
    var jumpUrl: String? = null

    @JvmField
    var isCreateMeet: Boolean = false

    private lateinit var videoMeetH5Fragment:VideoMeetH5Fragment

    /**
     * Set only in exitMeet. It stops onStop from posting a minimize while the task is being
     * removed.
     */
    var isDestroyAction: Boolean = false
    var mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Set to true when the fragment reports an image send. The next onStop, while this activity is
     * still on top, then skips one minimize and resets the flag to false.
     */
    var isHide:Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setColorNoTranslucent(
            this,
            resources.getColor(R.color.color_101C2B)
        )
        StatusBarUtil.changeStatusBarTextImgColor(this, false)
        videoMeetH5Fragment = VideoMeetH5Fragment.instance(jumpUrl.toString(),isCreateMeet)
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout,videoMeetH5Fragment)
            .commitAllowingStateLoss()
        // Deferred to a posted callback instead of running inline. A meeting that is being created
        // is pushed to the background straight after the listener is attached.
        binding.progress.post {
            initJsApi()
            if (isCreateMeet == true){
                moveTaskToBack(true)
            }
        }

        videoMeetH5Fragment.setOnChildItemClick(object : VideoMeetH5ListenerClick {
            override fun meetSendImage() {
                isHide = true
            }
        })

        val intent = Intent(applicationContext, NotificationService::class.java)
        // Any exception from starting the service is swallowed, so the meeting screen still opens
        // without the service.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        } catch (_: Exception) {
        }

    }

    fun exitMeet(){
        isDestroyAction = true
        FloatMeetButton.destroy()
        finishAndRemoveTask()
    }

    private fun initJsApi() {
        videoMeetH5Fragment.setMeetActionListener(object : VideoMeetH5Listener{
            override fun exitMeet(data: String?) {
                // Both callbacks post to the main-looper handler, so the activity and DataBus work
                // runs on the main thread whatever thread calls them.
                mHandler.post {
                    DataBus.with<Boolean>("refreshMeetH5List", false).postValue(true)
                    exitMeet()
                }
            }

            override fun minimizeMeet(data: String?) {
                mHandler.post {
                    hide()
                }
            }

        })
    }
    /**
     * 隐藏Activity，显示悬浮按钮
     */
    fun hide() {
        moveTaskToBack(true)
        // Passes the current jumpUrl, which includes any URL replaced in onNewIntent.
        FloatMeetManager.showMeetButton(jumpUrl)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val newUrl = intent?.getStringExtra("jumpUrl")
        // A missing or empty extra is ignored, and an unchanged URL returns early so the page is
        // not reloaded.
        if (!TextUtils.isEmpty(newUrl)) {
            if (TextUtils.equals(newUrl, jumpUrl)) {
                return
            }
            jumpUrl = newUrl
            videoMeetH5Fragment.loadUrl(jumpUrl?:"")
        }
    }

    override fun onBackPressed() {
        hide()
    }

    override fun onStop() {
        super.onStop()
        // Another activity on top while not exiting minimizes this one. If this activity is still
        // on top, for example after Home, it also minimizes unless isHide asks to skip one time.
        if (!isActivityTop() && !isDestroyAction) {
            mHandler.post { hide() }
        }
        if (isActivityTop()) {
            if (isHide == false) {
                mHandler.post { hide() }
            } else {
                isHide = false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending callbacks are cleared first, so the destroy posted after them still runs on the
        // main thread.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.post {
            FloatMeetButton.destroy()
        }
        val intent = Intent(applicationContext, NotificationService::class.java)
        try {
            stopService(intent)
        } catch (_: Exception) {
        }
    }

    private fun isActivityTop(): Boolean {
        val activity = ActivityUtil.getTopActivity()
        // Compares class-name strings. With no top activity this compares against "", so the
        // result is false.
        val cls = activity?.javaClass?.toString() ?: ""
        return TextUtils.equals(cls,this.javaClass.toString())
    }
}
