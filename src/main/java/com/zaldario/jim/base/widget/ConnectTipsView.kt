/*
 * Shows a connection hint bar driven by DataBusImState events from DataBus. It observes these
 * events only when the context is a JvtdActivity, which also acts as the lifecycle owner. A
 * readyState of 4 shows the bar after a 3000 ms delay, and any other state cancels pending shows
 * and hides the bar. Tapping the visible bar opens the system settings screen.
 */
package com.zaldario.jim.base.widget

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.zaldario.databus.DataBus
import com.zaldario.devkit.base.JvtdActivity
import com.zaldario.jim.databinding.ImConnectTipsLayoutBinding
import com.zaldario.resource.buskey.DataBusImState

/*
    @Description: 消息模块连接状态提示
*/
class ConnectTipsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = ImConnectTipsLayoutBinding.inflate(LayoutInflater.from(context), this, false)
    private val taskHandler = Handler(Looper.getMainLooper())

    private val imObserver = Observer<DataBusImState> {
        // Each readyState-4 event queues another delayed show; the removeCallbacks call in the
        // other branch drops every pending copy at once.
        if (it.readyState == 4) taskHandler.postDelayed(runnable, 3000)
        else {
            taskHandler.removeCallbacks(runnable)
            binding.jimConnectStateBar.visibility = View.GONE
        }
    }

    private val runnable = Runnable {
        binding.jimConnectStateBar.visibility = View.VISIBLE
        // The click listener is only attached when the bar becomes visible, and it opens settings
        // only from a JvtdActivity context.
        binding.jimConnectStateBar.setOnClickListener {
            if (context is JvtdActivity) {
                context.startActivity(Intent(Settings.ACTION_SETTINGS))
            }
        }
    }

    init {
        addView(binding.root)
        if (context is JvtdActivity) {
            DataBus.with<DataBusImState>(DataBusImState::class.java.simpleName).observe(context, imObserver)
        }
    }

}
