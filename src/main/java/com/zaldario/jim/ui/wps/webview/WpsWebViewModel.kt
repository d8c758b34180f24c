/*
 * Exposes WPS file operations to the UI through LiveData. Version lookup and modify-record calls
 * collect repository flows on the IO dispatcher. Download and cancel collect FileDownloadManager
 * flows for a file in an app-specific external directory. Every update uses postValue because
 * collection runs off the main thread. Only the download job is kept in scope, so starting a
 * download first cancels the one before it.
 */
package com.zaldario.jim.ui.wps.webview

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.data.api.request.RequestWpsAddModifyRecord
import com.zaldario.jim.data.api.request.RequestWpsFileVersion
import com.zaldario.jim.data.bean.WpsFileDownloadStatusBean
import com.zaldario.jim.data.bean.WpsFileVersionResBean
import com.zaldario.jim.ui.wps.WpsRepository
import com.zaldario.jim.ui.wps.webview.download.FileDownloadManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Wps打开文件ViewModel
 */
class WpsWebViewModel(private val wpsRepository: WpsRepository) : JvtdViewModel() {

    /**
     * Holds only the job from startFileDownload; the jobs launched by cancelFileDownload are never
     * stored here.
     */
    private var scope: Job? = null

    /**
     * 文件版本数据
     */
    val wpsFileVersionResBean = MutableLiveData<WpsFileVersionResBean>()

    /**
     * 文档修改记录添加数据
     */
    val wpsAddModifyResBean = MutableLiveData<Any>()

    /**
     * 下载进度
     */
    val progressData = MutableLiveData<WpsFileDownloadStatusBean.Progress>()

    /**
     * 下载完成
     */
    val downLoadDone = MutableLiveData<WpsFileDownloadStatusBean.Done>()

    /**
     * 下载失败
     */
    val downLoadFail = MutableLiveData<WpsFileDownloadStatusBean.Err>()

    /**
     * 取消下载
     */
    val cancelDownLoad = MutableLiveData<WpsFileDownloadStatusBean.Cancel>()

    /**
     * 获取文件版本数据
     */
    fun getFileByVersion(requestWpsFileVersion: RequestWpsFileVersion) {
        viewModelScope.launch(Dispatchers.IO) {
            wpsRepository.getFileByVersion(requestWpsFileVersion)
                .flowOn(Dispatchers.IO)
                .catch {
                    // On failure, the message is shown and loading is cleared, and
                    // wpsFileVersionResBean keeps its last value.
                    toastShow.postValue(it.message)
                    loading.postValue(false)
                }.collect {
                    loading.postValue(false)
                    // Each emission clears loading before posting the result; no code here sets
                    // loading to true.
                    wpsFileVersionResBean.postValue(it)
                }
        }
    }

    /**
     * 文档修改记录添加
     */
    fun addModifyRecord(requestWpsAddModifyRecord: RequestWpsAddModifyRecord) {
        viewModelScope.launch(Dispatchers.IO) {
            wpsRepository.addModifyRecord(requestWpsAddModifyRecord)
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                    loading.postValue(false)
                }.collect {
                    loading.postValue(false)
                    wpsAddModifyResBean.postValue(it)
                }
        }
    }

    /**
     * 开始文件下载
     */
    fun startFileDownload(fileUrl: String, fileName: String, context: Context) {
        scope?.cancel()
        // The job is stored so that cancelFileDownload or a later start can cancel it.
        scope = viewModelScope.launch(Dispatchers.IO) {
            // For fileName "a.docx" the target is a.docx inside the wpsFileDownload external files
            // directory; a null directory leaves only the bare file name.
            val downLoadWPSDir  = File(context.getExternalFilesDir("wpsFileDownload")?.absoluteFile, fileName)
            FileDownloadManager.fileDownload(fileUrl, downLoadWPSDir).collect {
                when (it) {
                    // 处理进度
                    is WpsFileDownloadStatusBean.Progress -> {
                        // Because postValue conflates, observers may skip intermediate progress
                        // values when updates arrive faster than the main thread runs.
                        progressData.postValue(
                            WpsFileDownloadStatusBean.Progress(
                                it.progress,
                                it.currentSize,
                                it.totalSize
                            )
                        )
                    }
                    is WpsFileDownloadStatusBean.Done -> {
                        downLoadDone.postValue(WpsFileDownloadStatusBean.Done(it.file))
                    }
                    is WpsFileDownloadStatusBean.Err -> {
                        // Errors go to downLoadFail; the else branch ignores every other status.
                        downLoadFail.postValue(WpsFileDownloadStatusBean.Err(it.t))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * 取消文件下载
     */
    fun cancelFileDownload(fileUrl: String, fileName: String, context: Context) {
        // Cancels the most recent download job; starting a second download cancels the earlier
        // job before replacing this reference.
        scope?.cancel()
        // This launch is not stored in scope, so a later startFileDownload does not cancel it.
        viewModelScope.launch(Dispatchers.IO) {
            // The path is built the same way as in startFileDownload, so the manager receives the
            // same target file.
            val downLoadWPSDir  = File(context.getExternalFilesDir("wpsFileDownload")?.absoluteFile, fileName)
            FileDownloadManager.cancelFileDownload(fileUrl, downLoadWPSDir).collect {
                // Only Cancel statuses are forwarded; any other emission is dropped.
                if (it is WpsFileDownloadStatusBean.Cancel) {
                    cancelDownLoad.postValue(WpsFileDownloadStatusBean.Cancel(it.file))
                }

            }
        }
    }
}
