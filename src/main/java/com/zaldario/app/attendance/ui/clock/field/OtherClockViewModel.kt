/*
 * Backs the field clock-in screen: each public call starts a coroutine in viewModelScope and
 * reports back only through LiveData fields, plus the inherited loading and toastShow. Repository
 * calls that return flows run upstream on the IO dispatcher. Errors are caught and turned into a
 * cleared loading flag and, in most cases, a toast message. Photo uploads report through an
 * UploadListener callback and share one result field, uploadImageSuccess, where null means the
 * upload failed. The order of calls is left to the screen, which watches these fields.
 */
package com.zaldario.app.attendance.ui.clock.field

import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zaldario.app.attendance.data.bean.ClockInPhotoFileEntity
import com.zaldario.app.attendance.data.bean.MoodListBean
import com.zaldario.app.attendance.data.bean.RequestAddMood
import com.zaldario.app.attendance.data.bean.RequestClockBean
import com.zaldario.app.attendance.data.bean.RequestMoodList
import com.zaldario.app.attendance.data.bean.RequestSaveDevice
import com.zaldario.app.attendance.data.repository.ClockInRepository
import com.zaldario.app.attendance.utils.ClockClickTime
import com.zaldario.app.attendance.utils.SignOutsideProvider
import com.zaldario.common.OriginalContext
import com.zaldario.common.log.ZLog
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.service.ossfile.UploadListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class OtherClockViewModel(val repository: ClockInRepository) : JvtdViewModel() {

    /**
     * Built again on every read, so it points at the same photo_clock_pic.png in the app's
     * external "photo" folder each time and can be passed to a camera that overwrites it.
     */
    val phoneUri: Uri
        get() {
            val imagePath = File(
                OriginalContext.INSTANCE.context!!.getExternalFilesDir(
                    "photo"
                ),
                "photo_clock_pic.png"
            )

            return SignOutsideProvider.getProvider(imagePath)
        }

    var job: Job? = null

    /**
     * Cancelling the earlier job means only the most recent request can post a time. The posted
     * text has the form 09:05:30.
     */
    fun getCurrentTime() {
        job?.cancel()
        job = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val time = SimpleDateFormat("HH:mm:ss").format(Date())
                currentTimeLiveData.postValue(time)
            }
        }
    }
    val currentTimeLiveData by lazy {
        MutableLiveData<String>()
    }
    val uploadImageSuccess by lazy {
        MutableLiveData<ClockInPhotoFileEntity>()
    }
    val recordResultLiveData = MutableLiveData<Any>()
    val saveFilepathResultLiveData = MutableLiveData<String>()
    /**
     * The click time is stored before the request starts. loading is set with value inside launch,
     * which runs on the main thread. Later updates use postValue because they can come from
     * another thread.
     */
    fun record(request: RequestClockBean) {
        ClockClickTime.setLastClickTime()
        viewModelScope.launch {
            loading.value = true
            this@OtherClockViewModel.repository.record(request)
                .flowOn(Dispatchers.IO)
                .catch { err ->
                    loading.postValue(false)
                    toastShow.postValue(err.message)
                }
                .collect {
                    loading.postValue(false)
                    recordResultLiveData.postValue(it)

                }
        }
    }

    /**
     * Unlike record, loading is set before the coroutine starts. A failure only clears loading and
     * shows no toast. A success posts nothing.
     */
    fun saveDevice(request: RequestSaveDevice) {
        loading.value = true
        viewModelScope.launch {
            this@OtherClockViewModel.repository.saveDevice(request)
                .flowOn(Dispatchers.IO)
                .catch { err ->
                    loading.postValue(false)
                }
                .collect {
                    loading.postValue(false)
                }
        }
    }

    /**
     * A null uri does nothing and posts no result, so an observer waiting on uploadImageSuccess
     * gets no reply in that case.
     */
    fun sendImage(uri: Uri?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if (uri != null) {
                    repository.getCacheFileAndUpload(uri, object : UploadListener {
                        override fun onFail(error: String?) {
                            ZLog.e("上传图片错误，${error}")
                            // Posting null on failure means observers must treat a null entity as
                            // a failed upload.
                            uploadImageSuccess.postValue(null)
                        }

                        override fun onProgress(currentSize: Long, totalSize: Long) {
                            // Logs progress as a whole percent, so 512 of 2048 bytes gives 25.
                            ZLog.d("上传图片进度${currentSize * 100 / totalSize}%")
                        }

                        override fun onSuccess(url: String?, objectKey: String) {

                            val loadImageEntity = ClockInPhotoFileEntity(url, objectKey)
                            uploadImageSuccess.postValue(loadImageEntity)
                        }

                    })
                }
            }
        }
    }

    /**
     * Posts the path the repository gives for the copied file. A null uri posts nothing.
     */
    fun saveImage(uri: Uri?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if (uri != null) {
                    val path = repository.saveFile(uri)
                    saveFilepathResultLiveData.postValue(path)
                }
            }
        }
    }

    /**
     * Uploads from a file path instead of a Uri. Results go to the same uploadImageSuccess field
     * as sendImage, so the observer cannot tell which call a result came from.
     */
    fun sendPathImage(filepath: String?, index: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if (filepath != null) {
                    repository.getFilepathAndUpload(filepath, object : UploadListener {
                        override fun onFail(error: String?) {
                            ZLog.e("上传图片错误，${error}")
                            uploadImageSuccess.postValue(null)
                        }

                        override fun onProgress(currentSize: Long, totalSize: Long) {
                            ZLog.d("上传图片进度${currentSize * 100 / totalSize}%")
                        }

                        override fun onSuccess(url: String?, objectKey: String) {

                            val loadImageEntity = ClockInPhotoFileEntity(url, objectKey)
                            // Logs the upload result as JSON before it is posted.
                            Log.d("tag--","上传 结果 = " + Gson().toJson(loadImageEntity))

                            uploadImageSuccess.postValue(loadImageEntity)
                        }

                    })
                }
            }
        }
    }
    val moodListResultLiveData = MutableLiveData<MoodListBean>()
    /**
     * Leaves loading alone, so the list loads without a spinner. Errors only show a toast.
     */
    fun moodList(request: RequestMoodList) {
        viewModelScope.launch {
            this@OtherClockViewModel.repository.moodList(request)
                .flowOn(Dispatchers.IO)
                .catch { err ->
                    toastShow.postValue(err.message)
                }
                .collect {
                    moodListResultLiveData.postValue(it)

                }
        }
    }

    val addMoodResultLiveData = MutableLiveData<Any>()
    /**
     * Same pattern as record: loading is cleared on both success and failure, and only a success
     * posts a result.
     */
    fun addMood(request: RequestAddMood) {
        loading.value = true
        viewModelScope.launch {
            this@OtherClockViewModel.repository.addMood(request)
                .flowOn(Dispatchers.IO)
                .catch { err ->
                    loading.postValue(false)
                    toastShow.postValue(err.message)
                }
                .collect {
                    loading.postValue(false)
                    addMoodResultLiveData.postValue(it)

                }
        }
    }

}
