/*
 * Serves the H5 screens with three actions. It gives a content Uri for a fixed camera image file,
 * downloads a file and reports the result through downloadSuccess, and sends a room sign-in
 * request whose result is shown in a toast. Work runs in viewModelScope, and blocking work is
 * moved to the IO dispatcher.
 */
package com.zaldario.app.oldapprove.ui

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.app.oldapprove.base.utils.ApproveProvider
import com.zaldario.app.oldapprove.data.repository.ApproveRepository
import com.zaldario.common.OriginalContext
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.service.ossfile.download.DownLoadListener
import com.zaldario.service.ossfile.download.JvtdDownload
import com.zaldario.ui.toast.JvtdToast
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

const val FILE_DIR_CHAT = "chat"

const val cropPic = "crop_pic.png"

class ApproveViewModel : JvtdViewModel() {

    /**
     * Receives the saved File on success and null on failure, so observers must treat null as a
     * failed download.
     */
    val downloadSuccess by lazy { MutableLiveData<File>() }

    /**
     * 相机图片路径
     * */
    fun getPhoneUri(): Uri {
        // The !! throws if OriginalContext holds no context.
        val context = OriginalContext.INSTANCE.context!!
        val filePath = context.getExternalFilesDir(FILE_DIR_CHAT)
        // Each call points at the same chat/crop_pic.png path under the app's external files
        // directory.
        return ApproveProvider.getProvider(File(filePath, cropPic))
    }

    /**
     * 下载文件
     * @param fileUrl 文件地址
     * @param file 保存的文件
     * */
    fun downloadFile(fileUrl: String, file: File) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                JvtdDownload.instance.download(fileUrl, file, object : DownLoadListener {
                    override fun onFail(error: String?) {
                        // postValue is used because the listener may be called off the main
                        // thread.
                        toastShow.postValue(error)
                        downloadSuccess.postValue(null)
                    }

                    override fun onSuccess(file: File) {
                        downloadSuccess.postValue(file)
                    }

                    override fun onProgress(currentSize: Long, totalSize: Long) {

                    }
                })
            }
        }
    }

    fun roomSign(appointmentId: String) {
        viewModelScope.launch {
            ApproveRepository()
                .signRoom(appointmentId)
                .flowOn(Dispatchers.IO)
                .catch {
                    JvtdToast.show(it.message)
                }
                .collect {
                    JvtdToast.show("签到成功！")
                }
        }
    }
}
