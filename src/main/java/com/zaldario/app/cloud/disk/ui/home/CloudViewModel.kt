/*
 * View model for the cloud disk screen. It gives a content URI for a crop image file in the app's
 * chat folder. It also downloads a file on the IO dispatcher and reports the result through
 * LiveData: the downloaded file on success, a toast message on failure, and the loading flag in
 * both cases.
 */
package com.zaldario.app.cloud.disk.ui.home

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zaldario.app.cloud.disk.base.utils.CloudProvider
import com.zaldario.common.OriginalContext
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.service.ossfile.download.DownLoadListener
import com.zaldario.service.ossfile.download.JvtdDownload

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// 自己定义的聊天信息上传
const val FILE_DIR_CHAT = "chat"

// 裁剪的图片
const val cropPic = "crop_pic.png"

class CloudViewModel : JvtdViewModel() {
    /**
     * Receives the downloaded file; postValue is used because the callback may run off the main
     * thread.
     */
    val downloadSuccess by lazy {
        MutableLiveData<File>()
    }

    /**
     * 获取文件uri
     */
    fun getPhoneUri(): Uri? {
        // Throws if the shared context has not been set.
        val context = OriginalContext.INSTANCE.context!!
        return CloudProvider.getProvider(File(context.getExternalFilesDir(FILE_DIR_CHAT), cropPic))
    }

    /**
     * 下载文件
     */
    fun downloadFile(fileUrl: String, file: File) {
        // Loading is set before the download starts and is cleared on both success and failure.
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            JvtdDownload.instance.download(fileUrl, file, object : DownLoadListener {
                // Progress updates are ignored.
                override fun onProgress(currentSize: Long, totalSize: Long) {
                }

                override fun onSuccess(file: File) {
                    downloadSuccess.postValue(file)
                    loading.postValue(false)
                }

                override fun onFail(error: String?) {
                    toastShow.postValue(error)
                    loading.postValue(false)
                }
            })
        }
    }
}
