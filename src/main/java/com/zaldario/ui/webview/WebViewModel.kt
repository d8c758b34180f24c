/*
 * Holds the state of a web page screen in LiveData. init fills it from the Bundle keys. The other
 * methods run work in viewModelScope and report results back through the same LiveData. Those
 * results are a content URI for the screenshot file, a downloaded File (or null on failure), and a
 * success flag paired with the shared URL.
 */
package com.zaldario.ui.webview

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.common.OriginalContext
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.service.ossfile.download.DownLoadListener
import com.zaldario.service.ossfile.download.JvtdDownload
import com.zaldario.ui.webview.data.WebRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * webview截图
 */
const val cropPic = "webview_crop_pic.png"

/**
 * 保存文件夹
 */
const val FILE_DIR_CHAT = "chat"

class WebViewModel : JvtdViewModel() {

    val urlLiveData by lazy { MutableLiveData<String>() }// 刷新整个界面
    val toolbarShowLiveData by lazy { MutableLiveData<Boolean>() } // 是否显示ToolBar
    val showShareType by lazy { MutableLiveData<Int>() }// 是否显示分享按钮
    val toolbarTitleText by lazy { MutableLiveData<String>() }// ToolBar标题
    val downloadSuccess by lazy { MutableLiveData<File>() }// 文件下载
    val checkShareSuccess by lazy { MutableLiveData<Pair<Boolean, String>>() }// 分享是否成功，并记录对应的url


    /**
     * Uses postValue, so observers get the values later on the main thread. A null bundle posts
     * null to the URL, toolbar and title fields.
     */
    fun init(bundle: Bundle?) {
        urlLiveData.postValue(bundle?.getString(KEY_PARAMS_URL))
        toolbarShowLiveData.postValue(bundle?.getBoolean(KEY_PARAMS_SHOW_TOOLBAR, false))
        toolbarTitleText.postValue(bundle?.getString(KEY_PARAMS_TOOLBAR_TITLE))
        // If the key is absent, getInt gives 0 and nothing is posted. If the bundle itself is
        // null, the comparison is null != 0, which is true, so null is posted.
        if (bundle?.getInt(KEY_PARAMS_SHOW_SHARE, 0) != 0) {
            showShareType.postValue(bundle?.getInt(KEY_PARAMS_SHOW_SHARE))
        }
    }

    /**
     * 获取uri
     */
    fun getPhoneUri(): Uri {
        // Builds the path chat/webview_crop_pic.png in the app's external files dir. It throws if
        // the context is not set.
        val cameraSavePath = File(
            OriginalContext.INSTANCE.context!!.getExternalFilesDir(FILE_DIR_CHAT),
            cropPic
        )
        return WebViewProvider.getProvider(cameraSavePath)
    }

    /**
     * 下载文件
     */
    fun downloadFile(fileUrl: String, file: File) {
        // Sets loading to true, but nothing in this method sets it back.
        loading.postValue(true)
        viewModelScope.launch {
            // The download starts on the IO dispatcher. The listener uses postValue, so its
            // callbacks may come from any thread.
            withContext(Dispatchers.IO) {
                JvtdDownload.instance.download(
                    fileUrl,
                    file,
                    object : DownLoadListener {
                        override fun onSuccess(file: File) {
                            downloadSuccess.postValue(file)
                        }

                        override fun onFail(error: String?) {
                            toastShow.postValue(error)
                            // Posts null so that observers of downloadSuccess also learn about the
                            // failure.
                            downloadSuccess.postValue(null)
                        }

                        override fun onProgress(bytesReaded: Long, totalSize: Long) {
                        }

                    })
            }
        }
    }

    /**
     * 通知接口已完成操作
     */
    fun shareFinish(taskId: String, url: String) {
        viewModelScope.launch {
            // flowOn moves the repository call onto IO. catch handles only upstream errors, which
            // it reports as a toast and as false for this url.
            WebRepository.checkShare(taskId).flowOn(Dispatchers.IO).catch {
                toastShow.postValue(it.message)
                checkShareSuccess.postValue(false to url)
            }.collect {
                if (it.code == null)
                    checkShareSuccess.postValue(false to url)
                // Only code "0000" counts as success. Any other code shows the server message and
                // posts false.
                if (it.code != "0000") {
                    toastShow.postValue(it.msg)
                    checkShareSuccess.postValue(false to url)
                    return@collect
                }
                checkShareSuccess.postValue(true to url)
            }
        }
    }
}
