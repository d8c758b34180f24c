/*
 * View model that downloads a file on the IO dispatcher, sets the inherited loading flag, and
 * publishes the file or the error through LiveData; it also exposes a provider Uri for the photo
 * temp file.
 */
package com.zaldario.app.daily.record.ui.daily

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.app.daily.record.base.utils.DailyProvider
import com.zaldario.common.OriginalContext
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.service.ossfile.download.DownLoadListener
import com.zaldario.service.ossfile.download.JvtdDownload
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DailyRecordViewModel : JvtdViewModel() {
    val downloadSuccess by lazy { MutableLiveData<File>() }
    /**
     * Computed on every read from the external "chat" folder and the crop file name; the shared
     * context must already be set, or the !! throws.
     */
    val phoneUri: Uri
        get() = DailyProvider.getProvider(
            File(
                OriginalContext.INSTANCE.context!!.getExternalFilesDir(FILE_DIR_CHAT),
                cropPic
            )
        )

    /**
     * 下载文件
     * @param fileUrl String
     * @param file File
     */
    fun downloadFile(fileUrl: String, file: File) {
        loading.postValue(true)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                JvtdDownload.instance.download(fileUrl, file, object : DownLoadListener {
                    override fun onSuccess(file: File) {
                        // postValue is used because the callback may run off the main thread;
                        // loading is cleared on both success and failure.
                        downloadSuccess.postValue(file)
                        loading.postValue(false)
                    }

                    override fun onFail(error: String?) {
                        this@DailyRecordViewModel.toastShow.postValue(error)
                        loading.postValue(false)
                    }

                    override fun onProgress(currentSize: Long, totalSize: Long) {

                    }
                })
            }
        }
    }
}
