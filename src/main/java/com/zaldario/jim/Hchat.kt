/*
 * Keeps one IM WebSocket per process through the lazy instance. init schedules a 20 s heartbeat on
 * a three-thread daemon executor, and initWebSocket closes any current socket and opens a new one
 * for the logged-in user. The listener records each state in readyState and posts it through
 * DataBus, sends a login when a socket opens, and hands text frames to ImMessageCenter on the IO
 * dispatcher. After a failure, a main-thread handler retries with a growing delay. Late events
 * from replaced sockets are ignored.
 */
package com.zaldario.jim

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper

import com.zaldario.databus.DataBus
import com.zaldario.jim.base.utils.CommonUtils
import com.zaldario.jim.base.utils.LogUtils
import com.zaldario.jim.data.bean.ImLoginBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.repository.CommonRepository
import com.zaldario.jim.data.repository.ImMessageCenter
import com.zaldario.jim.data.repository.ImSendCenter
import com.zaldario.jim.data.repository.sender.ISenderMessage
import com.zaldario.jim.data.repository.sender.SenderLogin
import com.zaldario.resource.buskey.DataBusAppInfo
import com.zaldario.resource.buskey.DataBusImState
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.squareup.okhttp.internal.Util

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString

class Hchat {

    /**
     * One client serves every socket, so the cancelAll in disconnectWebSocket reaches all of them.
     */
    private val mOkHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder().retryOnConnectionFailure(true).build()
    }
    var activeChatId: String? = null

    var isInActivity = false
    @Volatile
    private var mWebSocket: WebSocket? = null

    @Volatile
    private var readyState: Int? = null

    /**
     * Daemon threads run the heartbeat, close and send, which keeps socket writes off the caller's
     * thread.
     */
    private var executor: ScheduledExecutorService = ScheduledThreadPoolExecutor(
        3,
        Util.threadFactory("IM Executor", true)
    )

    private val webSocketListener: WebSocketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            LogUtils.d("[Open]")
            // The socket is stored only on open, so between initWebSocket and here mWebSocket is
            // null and sends and heartbeats are skipped.
            mWebSocket = webSocket
            setReadyState(IM_STATE_OPEN)
            // Resets the backoff to 20000 / 200 = 100 ms, so the first offline failure after a
            // successful open waits 600 ms.
            timeLong = CHECK_RECEIPT_INTERVAL_MILLIS.toLong() / 200
            GlobalScope.launch(Dispatchers.IO) {
                // ws open后立即进行login, 系统级指令，需要立即发送
                val senderLogin: ISenderMessage<ImLoginBean> = SenderLogin()
                ImSendCenter.sendMessageAuto(senderLogin)
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // 在IO线程处理，不能在主线程进行下行消息的处理
            LogUtils.d("[下行]$text")
            GlobalScope.launch(Dispatchers.IO) {
                ImMessageCenter.onMessage(text)
            }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            LogUtils.d("[下行]bytes ：" + bytes.utf8())
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            LogUtils.d("[Closing]" + reason)
            // only the current socket: one closed or replaced before (a new login) may close late
            if (webSocket !== mWebSocket) return
            setReadyState(IM_STATE_CLOSING)
            close()
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            LogUtils.d("[Closed]" + reason)
            // a socket replaced before (a new login) may close late
            if (mWebSocket != null && webSocket !== mWebSocket) return
            setReadyState(IM_STATE_CLOSED)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            LogUtils.d("[Failure]" + t.message)
            // a socket replaced before (a new login) may fail late
            if (mWebSocket != null && webSocket !== mWebSocket) return
            setReadyState(IM_STATE_FAILURE)
            if (isFailure()) {
                if (CommonUtils.isNetworkConnected()) {
                    // With network, the retry delay is fixed at 20000 / 40 = 500 ms.
                    timeLong = CHECK_RECEIPT_INTERVAL_MILLIS.toLong() / 40
                    handler.postDelayed(taskReConnect, timeLong)
                } else {
                    // Offline, each failure adds 500 ms: from the initial 500, the delays run
                    // 1000, 1500, 2000 until an open resets them.
                    timeLong += CHECK_RECEIPT_INTERVAL_MILLIS / 40.toLong()
                    handler.postDelayed(taskReConnect, timeLong)
                }
            }
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    private var timeLong = CHECK_RECEIPT_INTERVAL_MILLIS.toLong() / 40
    /**
     * Runs on the main looper and reconnects only if no later state replaced the failure, passing
     * a null url so the URL is rebuilt from the login info.
     */
    private val taskReConnect = Runnable {
        if (isFailure()) {
            initWebSocket(null)
        }
    }

    private val receiptRunnable = Runnable {
        readerReceiptTimeFrame()
    }

    /**
     * Each call schedules another heartbeat task at a fixed 20 s rate, whose first run is 20 s
     * after the call.
     */
    fun init(context: Application, bucket: String) {
        appContext = context
        executor.scheduleAtFixedRate(
            receiptRunnable,
            CHECK_RECEIPT_INTERVAL_MILLIS.toLong(),
            CHECK_RECEIPT_INTERVAL_MILLIS.toLong(),
            TimeUnit.MILLISECONDS
        )
        ImConst.bucket = bucket
        CommonRepository.initRegisterDataBus()
    }

    fun initWebSocket(url: String?) {
        // The old socket is detached before any check, so a call with no logged-in user still
        // closes the connection.
        close()
        val userInfoData = DataBus.with(DataBusLoginUserInfo::class.java.simpleName, true).value
        if (userInfoData != null) {
            // 获取连接
            var wsUrl = url
            // A null or empty url falls back to the URL built from the stored login info.
            if (wsUrl.isNullOrEmpty()) {
                wsUrl = ImConst.getWsUrl(userInfoData as DataBusLoginUserInfo)
            }
            LogUtils.d("Websocket-URL==>$wsUrl")
            if (wsUrl!!.isNotEmpty()) {
                // 获取相关的数据信息
                val appinfo = DataBus.with(DataBusAppInfo::class.simpleName.toString()).value as DataBusAppInfo?
                val builder = Request.Builder()
                builder.url(wsUrl)
                builder.header("User-Agent", "IM-ANDROID,${appinfo?.versionName},${Build.MODEL},${Build.VERSION.CODENAME}")
                // Cancels every call queued or running on this client's dispatcher before the new
                // socket is requested.
                disconnectWebSocket()
                mOkHttpClient.newWebSocket(builder.build(), webSocketListener)
            }
        }
    }

    private fun disconnectWebSocket() {
        mOkHttpClient.dispatcher.cancelAll()
    }

    /**
     * Runs every 20 s on the executor, and a null readyState passes the check. Without network the
     * state becomes failure, but no reconnect is scheduled here, because only onFailure schedules
     * one.
     */
    private fun readerReceiptTimeFrame() {
        if (!isClosed() && !isClosing() && !isConnecting()) {
            if (!CommonUtils.isNetworkConnected()) {
                setReadyState(IM_STATE_FAILURE)
            }
            sendHeartbeat()
        }
    }

    private fun sendHeartbeat() {
        mWebSocket?.let { ws ->
            val byteString = ByteString.of('?'.toByte())
            LogUtils.d("[上行]" + byteString.utf8())
            ws.send(byteString)
        }
    }

    fun close() {
        // the socket current at the call: one opened after it (a new login) stays open
        val webSocket = mWebSocket
        mWebSocket = null
        // The close itself runs on the executor with normal closure code 1000, so this method
        // returns at once.
        executor.execute {
            webSocket?.close(1000, "close")
        }
    }

    fun send(msg: String) {
        executor.execute {
            // Without network the message is dropped and the state is set to failure; with no open
            // socket it is dropped with no state change.
            if (!CommonUtils.isNetworkConnected()) {
                setReadyState(IM_STATE_FAILURE)
                return@execute
            }
            if (mWebSocket != null) {
                LogUtils.d("[上行]$msg")
                mWebSocket!!.send(msg)
            }
        }
    }

    private fun isConnecting(): Boolean {
        return readyState == IM_STATE_CONNECTING
    }

    private fun isClosing(): Boolean {
        return readyState == IM_STATE_CLOSING
    }

    private fun isClosed(): Boolean {
        return readyState == IM_STATE_CLOSED
    }

    private fun isFailure(): Boolean {
        return readyState == IM_STATE_FAILURE
    }

    /**
     * Every call posts to DataBus, repeats of the same state included, from whichever thread calls
     * it.
     */
    fun setReadyState(readyState: Int) {
        this.readyState = readyState
        DataBus.with(DataBusImState::class.java.simpleName)
            .postValue(DataBusImState(readyState))
    }

    companion object {

        var appContext: Context? = null

        /**
         * Created on first access, while appContext is set by init.
         */
        val instance: Hchat by lazy {
            Hchat()
        }

        // 心跳检测间隔(毫秒)
        private const val CHECK_RECEIPT_INTERVAL_MILLIS = 20000
    }
}
