/*
 * Backs the outside sign-in save screen: it builds a content Uri for the cropped picture, uploads
 * a chosen image through the repository and submits the sign-in request. Results leave through
 * LiveData: uploadImageSuccess carries the uploaded key and url or null, saveResultLiveData gets
 * true after a save, and the inherited loading and toastShow report progress and errors.
 */
package com.zaldario.app.sign.outside.ui.save

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.app.sign.outside.base.utils.SignOutsideProvider
import com.zaldario.app.sign.outside.data.api.request.RequestSignOutsideSave
import com.zaldario.app.sign.outside.data.api.request.SignOutsideFileEntity
import com.zaldario.app.sign.outside.data.repository.SignOutsideHomeRepository
import com.zaldario.common.OriginalContext
import com.zaldario.common.log.ZLog
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.service.ossfile.UploadListener
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

const val FILE_DIR_CHAT = "chat"


const val cropPic = "crop_pic.png"

class SignOutsideSaveModel(private val repository: SignOutsideHomeRepository) :
    JvtdViewModel() {
    val uploadImageSuccess: MutableLiveData<SignOutsideFileEntity> by lazy { MutableLiveData() }

    val saveResultLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Resolves <external files dir>/chat/crop_pic.png and wraps it with SignOutsideProvider; the
     * context!! throws if OriginalContext holds no context yet.
     */
    fun getPhoneUri(): Uri {
        var sign = File(
            OriginalContext.INSTANCE.context!!.getExternalFilesDir(
                FILE_DIR_CHAT
            ), cropPic
        )
        return SignOutsideProvider.getProvider(sign)
    }

    /**
     * 考勤签到
     */

    fun save(request: RequestSignOutsideSave) {
        viewModelScope.launch {
            // Set synchronously because launch starts on the main thread; the later updates use
            // postValue.
            loading.value = true
            repository.outCheckSave(request)
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                    loading.postValue(false)
                }.collect {
                    // Runs once per emitted value, so a flow emitting twice posts true twice.
                    loading.postValue(false)
                    saveResultLiveData.postValue(true)
                }
        }
    }

    /**
     * A null uri launches nothing and posts no result; index is only forwarded to the retry call.
     */
    fun sendImage(uri: Uri?, index: Int? = 0) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                uri?.let {
                    repository.getCacheFile(it, object : UploadListener {
                        // on failure, clear the result and retry with the cropped picture unless it was already used
                        override fun onFail(error: String?) {
                            ZLog.e("上传图片错误，${error}")
                            uploadImageSuccess.postValue(null)
                            if (it != getPhoneUri()) sendImage(getPhoneUri(), index)
                        }

                        override fun onProgress(currentSize: Long, totalSize: Long) {
                            // Integer percentage, e.g. 512 of 2048 bytes logs 25%.
                            ZLog.d("上传图片进度${currentSize * 100 / totalSize}%")
                        }

                        override fun onSuccess(url: String?, objectKey: String) {
                            var entity = SignOutsideFileEntity(objectKey, url)
                            uploadImageSuccess.postValue(entity)
                        }

                    })
                }
            }
        }
    }

}
