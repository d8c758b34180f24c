/*
 * Shows an update prompt for a version record passed in as JSON arguments, and then follows the
 * download it starts. The host activity must implement OnVersionListener, and tapping the update
 * button hands the record to it. If the listener returns a download id, a 500 ms timer task polls
 * DownloadManager for that id and moves a progress bar. A download-complete broadcast receiver
 * either switches the button to an install action or, when the download failed or its row is gone,
 * restores the update and skip buttons. The binding, DownloadManager, current timer task and
 * parsed record are shared by these paths, and timer and receiver view changes are posted to the
 * root view.
 */
package com.zaldario.bop.ui.version

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zaldario.bop.data.bean.AppVersionBean
import com.zaldario.bop.databinding.VersionNewLayoutBinding
import com.zaldario.bop.utils.VersionHelper
import com.zaldario.common.util.GsonUtil
import com.zaldario.ui.dialogbox.JvtdBaseDialog
import java.util.Timer
import java.util.TimerTask

/**
 * Arguments key under which the caller stores the version record as a JSON string; onCreate reads
 * it back with GsonUtil.
 */
public const val KEY_PARAMS_DATA = "key_params_data"

class VersionDialog : JvtdBaseDialog() {

    private lateinit var binding: VersionNewLayoutBinding         // 布局对应的binding


    /**
     * One Timer is shared by every polling task; onDestroy cancels it, after which nothing more
     * can be scheduled on it.
     */
    private val timer = Timer()
    /**
     * Latest polling task, kept so the receiver can stop polling when the download fails or its
     * row disappears.
     */
    private var task: TimerTask? = null

    private var versionInfo: AppVersionBean? = null

    private var downloadManager: DownloadManager?=null
    private var listener: OnVersionListener? = null

    /**
     * Implemented by the host activity; onListener starts the download for the record and returns
     * its DownloadManager id, or null to skip progress tracking.
     */
    interface OnVersionListener {
        fun onListener(info: AppVersionBean): Long?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looked up once here; both the polling task and the receiver query through this instance.
        downloadManager = activity?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        arguments?.let {
            // Parsed once per creation; every later read uses safe calls, so a null record just
            // leaves the content text empty.
            versionInfo = GsonUtil.getInstance().fromJson(it.getString(KEY_PARAMS_DATA), AppVersionBean::class.java)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast during attach so the update button always has a listener to call; a host that
        // does not implement the interface throws here.
        listener = if (context is OnVersionListener) {
            context
        } else {
            throw IllegalArgumentException("Must implement OnVersionListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 通过ViewBinding绑定布局
        binding = VersionNewLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textView37.text = versionInfo?.updateContent
        binding.tvNoUpgrade.setOnClickListener(){ dismiss() }//不升级

        // A mandatory update is marked by the string "1": the skip button is then hidden and
        // outside touches do not cancel; any other value, including null, keeps both.
        binding.tvNoUpgrade.visibility = if (versionInfo?.isMandatoryUpdate == "1") View.GONE else View.VISIBLE //为 1 不显示 否则显示
        dialog?.setCanceledOnTouchOutside(versionInfo?.isMandatoryUpdate != "1") //为1 = false 否则为true
        // 拦截所有按键（包括返回键）
        dialog?.setOnKeyListener { _, _, _ ->
            true
        }

        // Asks the host to start the download; an optional update dismisses at once, while a
        // mandatory one stays open, disables both buttons and switches to the progress view when
        // an id came back.
        binding.button3.setOnClickListener() {
            val downloadid = versionInfo?.let { listener?.onListener(it) }
            if (versionInfo?.isMandatoryUpdate != "1")
                dismiss()
            binding.button3.isEnabled = false
            binding.tvNoUpgrade.isEnabled = false
            downloadid?.let { process(it) }
        }
        // Registered each time the view is created; onDestroy unregisters it and swallows the
        // exception if it was not registered.
        activity?.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    /**
     * Runs on the Timer thread every 500 ms from zero delay; each tick queries the row for
     * downloadId and posts only the view updates back to the main thread.
     */
    private fun process(downloadId: Long) {
        binding.button3.visibility = View.GONE
        binding.tvNoUpgrade.visibility = View.GONE
        binding.progressBar3.visibility = View.VISIBLE
        binding.textView24.visibility = View.VISIBLE
        // 每500毫秒查询一次下载进度
        val timerTask = object : TimerTask() {
            override fun run() {
                val query = DownloadManager.Query()
                val cursor = downloadManager?.query(query.setFilterById(downloadId))
                if (cursor?.moveToFirst() == true) {
                    val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    // Cancelling stops future ticks, but the rest of this tick still runs, so the
                    // final progress is still drawn.
                    if (columnIndex > 0 && cursor.getInt(columnIndex) == DownloadManager.STATUS_SUCCESSFUL) {
                        cancel()
                    }
                    val bytesSoFar = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                    val totalSize = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                    // Progress is computed only when both column indexes were found.
                    if (bytesSoFar > 0 && totalSize > 0) {
                        val bytesDownloaded = cursor.getInt(bytesSoFar)
                        val bytesTotal = cursor.getInt(totalSize)

                        // Example: 3,000,000 of 12,000,000 bytes gives 0.25 × 100 = 25; dividing
                        // as float avoids integer division, which would give 0 until the download
                        // finished.
                        val currentProgress = ((bytesDownloaded / bytesTotal.toFloat()) * 100).toInt()
                        binding.root.post {
                            binding.progressBar3.progress = currentProgress
                            binding.textView24.text = "$currentProgress%"
                        }

                        // Reaching 100 shows the install button from the poll alone; the
                        // completion broadcast may show it again, repeating the same view
                        // settings.
                        if (currentProgress == 100) {
                            // 下载完成
                            enableButtonInstall()
                        }
                    }
                }
                cursor?.close()
            }
        }
        task = timerTask
        timer.schedule(timerTask, 0, 500)
    }

    /**
     * Restores the initial update state with both buttons shown and enabled, posted to the root
     * view so the changes run on the main thread.
     */
    private fun startButtonUpdate() {
        binding.root.post {
            binding.button3.visibility = View.VISIBLE
            binding.button3.isEnabled = true
            binding.tvNoUpgrade.visibility = View.VISIBLE
            binding.tvNoUpgrade.isEnabled = true
            binding.progressBar3.visibility = View.GONE
            binding.textView24.visibility = View.GONE
            binding.button3.text = "立即更新"
        }

    }

    /**
     * Replaces the update button's click handler, so from now on a tap starts installation through
     * VersionHelper instead of asking the listener for another download.
     */
    private fun enableButtonInstall() {
        binding.root.post {
            binding.button3.visibility = View.VISIBLE
            binding.button3.isEnabled = true
            binding.tvNoUpgrade.visibility = View.VISIBLE
            binding.tvNoUpgrade.isEnabled = true
            binding.progressBar3.visibility = View.GONE
            binding.textView24.visibility = View.GONE
            binding.button3.text = "点击安装"
            binding.button3.setOnClickListener() {
                activity?.let { hostActivity -> VersionHelper.startInstall(hostActivity) }//安装
            }
        }
    }

    /**
     * Unregisters the receiver, then cancels the shared timer, which stops any polling task still
     * scheduled.
     */
    override fun onDestroy() {
        try {
            activity?.unregisterReceiver(receiver)
        } catch (e: Exception) {
        }
        timer.cancel()
        super.onDestroy()
    }

    /**
     * Receives every download-complete broadcast and re-reads the status of the row whose id the
     * broadcast carries.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                // A missing extra yields 0, which is then queried like any other id.
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
                val cursor: Cursor? = downloadManager?.query(DownloadManager.Query().setFilterById(downloadId))
                if (cursor?.moveToFirst() == true) {
                    val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    if (columnIndex > 0 && cursor.getInt(columnIndex) == DownloadManager.STATUS_SUCCESSFUL) {
                        enableButtonInstall()
                    }
                    // On failure polling stops and the dialog returns to the update state so the
                    // user can try again.
                    if (columnIndex > 0 && cursor.getInt(columnIndex) == DownloadManager.STATUS_FAILED) {
                        task?.cancel()
                        startButtonUpdate()
                    }
                } else
                //取消和下载失败管理器会删除下载id所以会进入到这里
                {
                    task?.cancel()
                    startButtonUpdate()
                }
                cursor?.close()

            }
        }
    }


    /**
     * Adds the dialog without a container and commits allowing state loss, so it can be called
     * after the host has saved its state; an already-added dialog only gets a show operation.
     */
    fun showDialog(manager: FragmentManager) {
        val transaction = manager.beginTransaction()

        if (this.isAdded) {
            transaction.show(this)
        } else {
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        }
    }

}
