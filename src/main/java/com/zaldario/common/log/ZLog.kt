/*
 * Wraps the orhanobut Logger. The object's init runs on first use: it removes any existing Logger
 * adapters and installs one Android adapter with tag OA, no thread info and no method stack lines.
 * Every logging method forwards only while debug is true, and setDebug can change that at any
 * time.
 */
package com.zaldario.common.log

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

object ZLog {

    private var debug = true
    private const val LOG_TAG = "OA"
    /**
     * Zero makes PrettyFormatStrategy print no method-call lines above each message.
     */
    private var METHOD_COUNT = 0
    private var METHOD_OFFSET = 0
    //是否显示线程信息
    private var IS_SHOW_THREAD = false

    init {
        Logger.clearLogAdapters()
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(IS_SHOW_THREAD)  //是否显示线程信息
            .methodCount(METHOD_COUNT)  //要显示的方法行的深度
            .methodOffset(METHOD_OFFSET)  //调用堆栈中的方法偏移量
            .tag(LOG_TAG)  //每个日志的全局标记
            .build()
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
    }

    fun e(msg: String?) {
        if (debug) {
            // toString turns a null message into the text "null" instead of passing null to
            // Logger.
            Logger.e(msg.toString())
        }
    }

    fun e(msg: String?, t: Throwable?) {
        if (debug) {
            Logger.e(msg.toString(), t)
        }
    }

    fun w(msg: String?) {
        if (debug) {
            Logger.w(msg.toString())
        }
    }

    fun d(msg: String?) {
        if (debug) {
            Logger.d(msg.toString())
        }
    }

    fun i(msg: String?) {
        if (debug) {
            Logger.i(msg.toString())
        }
    }

    fun json(msg: String?) {
        if (debug) {
            Logger.json(msg.toString())
        }
    }

    /**
     * 设置是否需要日志
     *
     * @param debug true-允许输出日志
     */
    fun setDebug(debug: Boolean) {
        ZLog.debug = debug
    }

}
