package com.zaldario.jim.ui.meet.floating

import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.yhao.floatwindow.FloatWindow
import com.zaldario.jim.base.utils.ApplicationUtils
import com.zaldario.jim.databinding.FloatMeetButtonBinding
import com.zaldario.jim.ext.dp2px

/**
 * The floating button of a minimised video meeting: a tap opens the meeting page again.
 */
object FloatMeetButton {

    private const val TAG = "meet_button"

    private var binding: FloatMeetButtonBinding? = null

    fun show(jumpUrl: String?) {
        if (FloatWindow.get(TAG) == null) {
            val application = ApplicationUtils.getCurApplication()
            val view = FloatMeetButtonBinding.inflate(LayoutInflater.from(application))
            binding = view
            FloatWindow.with(application)
                .setView(view.root)
                .setWidth(72.dp2px)
                .setHeight(72.dp2px)
                .setTag(TAG)
                .setMoveType(2)
                .setDesktopShow(true)
                .build()
        }
        binding?.root?.setOnClickListener {
            ARouter.getInstance().build("/im/videoMeetChatH5")
                .withString("jumpUrl", jumpUrl)
                .navigation(ApplicationUtils.getCurApplication())
        }
        FloatWindow.get(TAG)?.show()
    }

    fun isShowMeetButton(): Boolean {
        return FloatWindow.get(TAG)?.isShowing == true
    }

    fun destroy() {
        if (FloatWindow.get(TAG) != null) {
            FloatWindow.destroy(TAG)
        }
        binding = null
    }
}
