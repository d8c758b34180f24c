/*
 * Exposes attendance data from the repository to the UI through LiveData. Each request method
 * launches a coroutine in viewModelScope, runs the repository flow on the IO dispatcher, and posts
 * the collected value or a failure marker to its LiveData. In the normal paths, errors go to the
 * inherited toastShow, using the message ExceptionEngine maps from the throwable and falling back
 * to the throwable's own message when that is empty. The seed-mode methods make the same
 * repository calls but show no toast. Both attend methods set the inherited loading flag before
 * launching and clear it on error and on each emitted value.
 */
package com.zaldario.app.attendanceV1.ui

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.app.attendanceV1.data.api.request.AttendanceV1ReqBean
import com.zaldario.app.attendanceV1.data.api.request.AttendanceV1RuleReqBean
import com.zaldario.app.attendanceV1.data.pojo.AttendSettingAllBean
import com.zaldario.app.attendanceV1.data.pojo.AttendanceV1RuleResBean
import com.zaldario.app.attendanceV1.data.repository.AttendanceV1Repository
import com.zaldario.app.attendanceV1.exception.ExceptionEngine
import com.zaldario.devkit.base.JvtdViewModel
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class AttendanceV1ViewModel (private val attendanceV1Repository: AttendanceV1Repository)  : JvtdViewModel(){


    /**
     * Holds the latest rules. It receives null after a failed load, so observers must accept null
     * as well as a rules object.
     */
    val attendanceV1RuleResBean by lazy {
        MutableLiveData<AttendanceV1RuleResBean>()
    }

    /**
     * True only when the leader lookup returned a non-null, non-empty result. A failed lookup
     * posts nothing here.
     */
    val getDeptLeaderSuccess by lazy {
        MutableLiveData<Boolean>()
    }

    val getSettingSuccess by lazy {
        MutableLiveData<AttendSettingAllBean>()
    }


    val currentTimeLiveData by lazy { MutableLiveData<String>() }
    val requestAttendData by lazy { MutableLiveData<Boolean>() }
    val seedAttendanceV1RuleResBean by lazy {
        MutableLiveData<AttendanceV1RuleResBean>()
    }

    val seedRequestAttendData by lazy { MutableLiveData<Boolean>() }

     /**
      * Used only by getCurrentTime. It keeps the last launched coroutine so that a repeated call
      * cancels any unfinished one before starting another.
      */
     var job: Job?=null
    fun getAttendanceV1Rules(ruleReqBean: AttendanceV1RuleReqBean) {
        viewModelScope.launch {
            attendanceV1Repository.getAttendanceV1Rules(ruleReqBean).flowOn(Dispatchers.IO).catch { e->
                if (!TextUtils.isEmpty(ExceptionEngine.handleException(e).message)) {
                    toastShow.postValue(ExceptionEngine.handleException(e).message)
                } else {
                    toastShow.postValue(e.message)
                }
                // Posting null lets observers tell a failed load apart from one that has not
                // answered yet.
                attendanceV1RuleResBean.postValue(null)
            }.collect{
                attendanceV1RuleResBean.postValue(it)
            }
        }
    }

    fun getDeptLeaderByStaffId(staffId: String) {
        viewModelScope.launch {
            attendanceV1Repository.getDeptLeaderByStaffId(staffId).flowOn(Dispatchers.IO).catch { e->
                if (!TextUtils.isEmpty(ExceptionEngine.handleException(e).message)) {
                    toastShow.postValue(ExceptionEngine.handleException(e).message)
                } else {
                    toastShow.postValue(e.message)
                }
            }.collect{
                // A null or empty result posts false rather than being skipped, so observers get
                // an answer for every emitted value.
                getDeptLeaderSuccess.postValue(!(it == null || it.isEmpty()))
            }
        }
    }

    fun getSetting() {
        viewModelScope.launch {
            attendanceV1Repository.getSetting().flowOn(Dispatchers.IO).catch { e->
                if (!TextUtils.isEmpty(ExceptionEngine.handleException(e).message)) {
                    toastShow.postValue(ExceptionEngine.handleException(e).message)
                } else {
                    toastShow.postValue(e.message)
                }
            }.collect{

                // Failures post nothing to getSettingSuccess, so on error observers see only the
                // toast.
                getSettingSuccess.postValue(it)

            }
        }
    }

    fun getCurrentTime() {
        job?.cancel()
        job = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Formats the device clock at the moment of the call in 24-hour form, for example
                // 14:05:09. postValue is needed because this runs on an IO thread.
                val currentTime = SimpleDateFormat("HH:mm:ss").format(Date())
                currentTimeLiveData.postValue(currentTime)
            }
        }
    }


    fun requestAttend(attendanceV1ReqBean: AttendanceV1ReqBean) {
        // Set before the launch so the UI shows loading at once, not after the coroutine first
        // runs.
        loading.postValue(true)
        viewModelScope.launch {
            attendanceV1Repository.requestAttend(attendanceV1ReqBean).flowOn(Dispatchers.IO).catch { e->

                if (!TextUtils.isEmpty(ExceptionEngine.handleException(e).message)) {
                    toastShow.postValue(ExceptionEngine.handleException(e).message)
                } else {
                    toastShow.postValue(e.message)
                }
                // Failure posts false and clears loading, just as success posts true and clears
                // it.
                requestAttendData.postValue(false)
                loading.postValue(false)
            }.collect{

                requestAttendData.postValue(true)
                loading.postValue(false)
            }
        }
    }

    /**
     * 种子用户模式，加载后台配置信息
     */
    fun getSeedAttendanceV1Rules(ruleReqBean: AttendanceV1RuleReqBean) {
        viewModelScope.launch {
            attendanceV1Repository.getAttendanceV1Rules(ruleReqBean).flowOn(Dispatchers.IO).catch {
                // The throwable is ignored. Seed mode reports failure only by posting null, with
                // no toast.
                seedAttendanceV1RuleResBean.postValue(null)
            }.collect {
                seedAttendanceV1RuleResBean.postValue(it)
            }
        }
    }

    /**
     * 种子用户模式下提交考勤，错误不提示
     */
    fun seedRequestAttend(attendanceV1ReqBean: AttendanceV1ReqBean) {
        // Same loading bracket as requestAttend, but the error branch below posts no toast.
        loading.postValue(true)
        viewModelScope.launch {
            // Posts to requestAttendData, which the clock-in button observes to reload the day's
            // records; loading is reset to false on both paths.
            attendanceV1Repository.requestAttend(attendanceV1ReqBean).flowOn(Dispatchers.IO).catch { e->
                requestAttendData.postValue(false)
                loading.postValue(false)
            }.collect{
                requestAttendData.postValue(true)
                loading.postValue(false)
            }
        }
    }

}
