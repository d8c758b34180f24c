/*
 * Runs a repeating timer that posts an empty string on the SPEED_CLOCK_IN DataBus channel. The
 * first post comes periodTime seconds after the service starts, then one follows every periodTime
 * seconds. onStartCommand records the start time and schedules the task, and onDestroy cancels
 * both the task and the timer.
 */
package com.zaldario.bop.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.util.Log
import com.zaldario.databus.DataBus
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class ClockInService : Service() {

    val handler: Handler = Handler()

    var timer: Timer = Timer()
    private var startTime: Long = 0

    /**
     * The post goes through the handler, so the DataBus call runs on the thread that constructed
     * the service.
     */
    private var doAsynchronousTask: TimerTask = object : TimerTask() {
        override fun run() {
            handler.post {
                try {
                    Log.d("TAG", "启动服务：" + Date())
                    DataBus.with<String>(SPEED_CLOCK_IN, false).postValue("")
                } catch (e: Exception) {

                }

            }
        }
    }

    companion object {
        var periodTime: Long = 600
    }

    fun getStartTime(): Long {
        return startTime
    }

    fun setStartTime(startTime: Long) {
        this.startTime = startTime
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            startTime = Date().time
            // With periodTime 600, the first run comes 600,000 ms after start and then repeats at
            // that gap. A later start throws here on the already-scheduled task, the error is
            // swallowed, and only startTime changes.
            timer.schedule(doAsynchronousTask, 1000 * periodTime, 1000 * periodTime)
        } catch (e: RuntimeException) {

        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        doAsynchronousTask.cancel()
        timer.cancel()
        Log.d("TAG", "关闭服务：" + Date())
    }
}
