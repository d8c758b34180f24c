/*
 * Connects the clock-in screen to ClockInRepository. Most request methods launch in
 * viewModelScope, run the repository flow upstream on Dispatchers.IO, and post the emitted value
 * to their own LiveData. Failures are usually posted as a message to toastShow, or to configError
 * for getConfig. Where a method uses the inherited loading flag, both its catch and its collect
 * branches lower it. getCurrentTime and getPhoneUri are local helpers that don't use the
 * repository. record stamps ClockClickTime, whose singleNextClick gate ClockInClickListener checks
 * before clocking in.
 */
package com.zaldario.app.attendance.ui.clock

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.app.attendance.data.api.exception.ExceptionEngine
import com.zaldario.app.attendance.data.bean.AppConfigTabBean
import com.zaldario.app.attendance.data.bean.ClockListSaveFilepathBean
import com.zaldario.app.attendance.data.bean.ConfigInfoBean
import com.zaldario.app.attendance.data.bean.MoodListBean
import com.zaldario.app.attendance.data.bean.RequestAddMood
import com.zaldario.app.attendance.data.bean.RequestClockBean
import com.zaldario.app.attendance.data.bean.RequestClockinGetConfig
import com.zaldario.app.attendance.data.bean.RequestDateMood
import com.zaldario.app.attendance.data.bean.RequestMoodList
import com.zaldario.app.attendance.data.bean.RequestSaveDevice
import com.zaldario.app.attendance.data.bean.RequestSaveSchedule
import com.zaldario.app.attendance.data.repository.ClockInRepository
import com.zaldario.app.attendance.utils.ClockClickTime
import com.zaldario.app.attendance.utils.NetWorkUtil
import com.zaldario.app.attendance.utils.SignOutsideProvider
import com.zaldario.common.OriginalContext
import com.zaldario.devkit.base.JvtdViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * Directory name under the app's external files dir; getPhoneUri writes the same value as a
 * literal.
 */
const val FILE_DIR_CHAT = "photo"

/**
 * Clock photo file name; getPhoneUri uses the same value as a literal.
 */
const val cropPic = "photo_clock_pic.png"

class ClockInViewModel(val repository: ClockInRepository) : JvtdViewModel() {
    /**
     * Created on first access; holds the formatted HH:mm:ss clock text.
     */
    val currentTimeLiveData by lazy { MutableLiveData<String>() }
    val configResultLiveData = MutableLiveData<ConfigInfoBean>()
    val configError = MutableLiveData<String>()
    val recordResultLiveData = MutableLiveData<Any>()
    val saveFilepathResultLiveData = MutableLiveData<ClockListSaveFilepathBean>()
    val moodListResultLiveData = MutableLiveData<MoodListBean>()
    val dateMoodResultLiveData = MutableLiveData<Any>()
    val addMoodResultLiveData = MutableLiveData<Any>()
    val saveScheduleResultLiveData = MutableLiveData<Any>()
    val saveDeviceLiveData = MutableLiveData<Any>()
    val sureAttendanceLiveData = MutableLiveData<Any>()
    val appConfigTabLiveData = MutableLiveData<AppConfigTabBean>()
    /**
     * Handle to the latest getCurrentTime coroutine, kept so the next call can cancel it.
     */
    var job: Job? = null

    /**
     * 获取当前时间
     */
    fun getCurrentTime() {
        // Cancelling the previous job keeps rapid repeated calls from piling up pending updates.
        job?.cancel()
        job = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // A new formatter is made on each call, since SimpleDateFormat is not thread-safe;
                // at 9:05:07 it yields "09:05:07".
                val simpleDateFormat = SimpleDateFormat("HH:mm:ss")
                val timeStr = simpleDateFormat.format(Date())
                // Uses postValue because this runs on an IO thread, where LiveData.setValue would
                // throw.
                currentTimeLiveData.postValue(timeStr)
            }
        }
    }

    fun getPhoneUri(): Uri {
        // The !! throws if OriginalContext has no context yet.
        val externalPhotoPath = OriginalContext.INSTANCE.context!!.getExternalFilesDir("photo")
        val tempFile = File(externalPhotoPath, "photo_clock_pic.png")
        // Every call builds the same file path, so each new photo goes to that one file.
        return SignOutsideProvider.getProvider(tempFile)
    }

    fun getConfig(requestBean: RequestClockinGetConfig) {
        // Without a network connection, the error is posted at once and no request starts.
        if (!NetWorkUtil.isHaveNetWork(OriginalContext.INSTANCE.context!!)) {
            configError.postValue("无网络连接，请检查您的网络")
            return
        } else {
            viewModelScope.launch {
                // catch sits before collect, so it only sees upstream failures; its message goes
                // to configError rather than to toastShow.
                repository
                    .getConfig(requestBean)
                    .flowOn(Dispatchers.IO)
                    .catch { e ->
                        configError.postValue(ExceptionEngine.handleException(e).message)
                    }
                    .collect { values ->
                        configResultLiveData.postValue(values)
                    }
            }
        }
    }


    fun record(requestBean: RequestClockBean) {
        // Stamps the click time before the request, so that ClockClickTime can gate the next
        // clock-in.
        ClockClickTime.setLastClickTime()
        viewModelScope.launch {
            // setValue is allowed here because viewModelScope dispatches on the main thread.
            loading.value = true
            repository
                .record(requestBean)
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    toastShow.postValue(ExceptionEngine.handleException(e).message)
                    // A failure must also clear the loading flag, or the indicator would stay up.
                    loading.postValue(false)
                }
                .collect { values ->
                    loading.postValue(false)
                    recordResultLiveData.postValue(values)
                }
        }
    }

    /**
     * position is passed through unchanged (it defaults to -1), so the observer can tell which
     * slot the file belongs to. A null uri posts nothing.
     */
    fun saveImage(uri: Uri?, position: Int = -1) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                uri?.let {
                    // saveFile runs inside withContext(IO), so the result is posted rather than
                    // set.
                    val filepath = repository.saveFile(it)
                    saveFilepathResultLiveData.postValue(
                        ClockListSaveFilepathBean(
                            filepath,
                            position
                        )
                    )
                }
            }
        }
    }

    fun moodList(requestBean: RequestMoodList) {
        // Set before launching, on the caller's thread, which must be the main thread for
        // setValue.
        loading.value = true
        viewModelScope.launch {
            repository
                .moodList(requestBean)
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    toastShow.postValue(ExceptionEngine.handleException(e).message)
                    loading.postValue(false)
                }
                .collect { values ->
                    loading.postValue(false)
                    moodListResultLiveData.postValue(values)
                }
        }
    }

    fun dateMood(requestBean: RequestDateMood) {
        loading.value = true
        viewModelScope.launch {
            repository
                .dateMood(requestBean)
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    toastShow.postValue(e.message)
                    loading.postValue(false)
                }
                .collect { values ->
                    loading.postValue(false)
                    dateMoodResultLiveData.postValue(values)
                }
        }
    }

    fun addMood(requestBean: RequestAddMood) {
        loading.value = true
        viewModelScope.launch {
            repository
                .addMood(requestBean)
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    toastShow.postValue(e.message)
                    loading.postValue(false)
                }
                .collect { values ->
                    loading.postValue(false)
                    addMoodResultLiveData.postValue(values)
                }
        }
    }

    /**
     * 保存日程
     */
    fun saveSchedule(requestBean: RequestSaveSchedule) {
        loading.value = true
        viewModelScope.launch {
            repository
                .saveSchedule(requestBean)
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    toastShow.postValue(ExceptionEngine.handleException(e).message)
                    loading.postValue(false)
                }
                .collect { values ->
                    loading.postValue(false)
                    saveScheduleResultLiveData.postValue(values)
                }
        }
    }

    /**
     * No loading flag is raised here. A failure only clears loading, without posting any message
     * or result.
     */
    fun saveDevice(requestBean: RequestSaveDevice) {
        viewModelScope.launch {
            repository
                .saveDevice(requestBean)
                .flowOn(Dispatchers.IO)
                .catch { loading.postValue(false) }
                .collect { values ->
                    loading.postValue(false)
                    // setValue is allowed because collect runs in viewModelScope on the main
                    // thread; flowOn moves only the upstream to IO.
                    saveDeviceLiveData.value = values
                }
        }
    }

    /**
     * As in saveDevice, loading is lowered here but never raised first.
     */
    fun sureAttendance() {
        viewModelScope.launch {
            repository
                .sureAttendance()
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    toastShow.postValue(ExceptionEngine.handleException(e).message)
                    loading.postValue(false)
                }
                .collect { values ->
                    loading.postValue(false)
                    sureAttendanceLiveData.value = values
                }
        }
    }

    fun getAppConfigTab() {
        viewModelScope.launch {
            repository
                .getAppConfigTab()
                .flowOn(Dispatchers.IO)
                .catch {
                    loading.postValue(false)
                    // A failure posts null, so observers of appConfigTabLiveData must handle a
                    // null value.
                    appConfigTabLiveData.postValue(null)
                }
                .collect { values ->
                    loading.postValue(false)
                    appConfigTabLiveData.postValue(values)
                }
        }
    }
}
