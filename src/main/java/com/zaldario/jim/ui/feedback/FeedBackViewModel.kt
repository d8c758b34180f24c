/*
 * Supports a feedback screen: it creates a file uri for a new image, uploads a chosen image,
 * submits feedback, and loads past feedback records and the detail of one record. Each action
 * launches a coroutine on the IO dispatcher. Results reach the UI only through LiveData posted
 * from background threads, together with the loading and toastShow values from the base view
 * model. For submitFeed and getFeedRecord, a response code of "0000" means success, and any other
 * code shows the response msg.
 */
package com.zaldario.jim.ui.feedback

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.common.OriginalContext
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.base.utils.HChatProvider
import com.zaldario.jim.base.utils.UUID
import com.zaldario.jim.data.bean.FeedRecordBean
import com.zaldario.jim.data.repository.ComplainRepository
import com.zaldario.service.ossfile.UploadListener
import com.zaldario.service.ossfile.upload.JvtdUpload
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class FeedBackViewModel(private val repository: ComplainRepository): JvtdViewModel() {
    val uploadImageSuccess by lazy { MutableLiveData<String>() }
    val saveFeedSuccess by lazy { MutableLiveData<Boolean>() }
    val getFeedRecordSuccess by lazy { MutableLiveData<List<FeedRecordBean>>() }
    val getFeedDetailSuccess by lazy { MutableLiveData<FeedRecordBean>() }

    /**
     * Holds the cached capture uri. Once set, every getPhoneUri call returns the same uri until
     * setPhoneUri replaces it. Passing null makes the next getPhoneUri call create a new file.
     */
    private var _phoneUri: Uri? = null

    fun setPhoneUri(phoneUri: Uri?) {
        _phoneUri = phoneUri
    }

    // Lazily creates a content uri for a new jpg in the app's "chat" folder
    fun getPhoneUri(): Uri? {
        if (_phoneUri == null) {
            val file =
                File(
                    OriginalContext.INSTANCE.context!!.getExternalFilesDir("chat"),
                    "${UUID.createUUID()}.jpg"
                )
            _phoneUri = HChatProvider.getProvider(file)
        }

        return _phoneUri
    }

    fun sendImage(uri: Uri?, index: Int) {
        //图片选中了
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            uri?.let {
                // Copies the content behind the uri to a file path, because the upload call takes
                // a path.
                val path = FileUtils.copy(uri)
                JvtdUpload.instance.upload(
                    path,
                    listener = object : UploadListener {
                        override fun onSuccess(url: String?, objectKey: String) {
                            // Posts the storage object key and ignores the returned url. Loading
                            // is not cleared on this path.
                            uploadImageSuccess.postValue(objectKey)
                        }

                        override fun onFail(error: String?) {
                            toastShow.postValue(error)
                            loading.postValue(false)

                        }

                        override fun onProgress(currentSize: Long, totalSize: Long) {

                        }

                    })
            }
        }
    }

    fun submitFeed(
        feedback: String,
        mobile: String,
        imageUrls: List<String>,
        type: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is set inside the coroutine, so the posted value can arrive after the call
            // returns.
            loading.postValue(true)
            repository.saveFeedBack(feedback, mobile, imageUrls, type)
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                    loading.postValue(false)
                }
                .collect {
                    loading.postValue(false)
                    // Both branches post to saveFeedSuccess, so an observer always receives a true
                    // or false result.
                    if (it.code == "0000") {
                        saveFeedSuccess.postValue(true)
                    } else {
                        toastShow.postValue(it.msg)
                        saveFeedSuccess.postValue(false)
                    }
                }
        }
    }

    fun getFeedRecord() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getFeedRecord()
                .flowOn(Dispatchers.IO)
                .catch {
                    // This request never sets or clears loading. A failure only shows a toast and
                    // posts nothing to getFeedRecordSuccess.
                    toastShow.postValue(it.message)
                }
                .collect {
                    if (it.code == "0000") {
                        getFeedRecordSuccess.postValue(it.data)
                    } else {
                        toastShow.postValue(it.msg)
                    }
                }
        }
    }

    fun getFeedDetail(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getFeedDetail(id)
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                }
                .collect {
                    // The repository emits the bean directly, so no response code is checked
                    // before posting it.
                    getFeedDetailSuccess.postValue(it)
                }
        }
    }
}
