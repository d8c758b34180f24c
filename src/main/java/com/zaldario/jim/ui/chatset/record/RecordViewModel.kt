/*
 * Holds one chat's id and message type and publishes results through LiveData for the screen to
 * observe. init must run before getImageRecordList and searchTextMsg, because both pass those
 * stored fields to RecordRepository. Each of those calls launches on viewModelScope, collects a
 * repository flow, posts every emitted value to its LiveData and toasts the error message on
 * failure. showTimeSelect posts a picked date, and sendFileDataDeal sends a file-edit message
 * through ImRepository.
 */
package com.zaldario.jim.ui.chatset.record

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.common.util.GsonUtil
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.base.utils.TimeUtils
import com.zaldario.jim.data.bean.ImageRecordBean
import com.zaldario.jim.data.bean.MessageBodyFileEditBean
import com.zaldario.jim.data.bean.WpsJumpValueBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.data.repository.ImRepository
import com.zaldario.jim.data.repository.RecordRepository
import com.zaldario.ui.toast.JvtdToast
import com.zaldario.widget.datewheel.DateWheelPicker
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class RecordViewModel(val repository: RecordRepository) : JvtdViewModel() {

    /**
     * Stays empty until init runs, and is passed to the repository as is.
     */
    private var chatId: String = ""
    private var msgType: Int = 0

    fun init(id: String, type: Int? = 0) {
        chatId = id
        // A null type falls back to 0, the same as the default.
        msgType = type ?: 0
    }

    val getImageListSuccess: MutableLiveData<List<ImageRecordBean>> by lazy {
        MutableLiveData<List<ImageRecordBean>>()
    }


    fun getImageRecordList() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getRecordList(chatId, msgType)
                .flowOn(Dispatchers.IO)
                .catch {
                    // After an error the flow stops and nothing is posted, so observers keep their
                    // previous value.
                    JvtdToast.show(it.message)
                }.collect {
                    getImageListSuccess.postValue(it)
                }
        }
    }

    val searchMsgSuccess: MutableLiveData<Pair<String, ArrayList<ImInfoItemPojo>>> by lazy {
        MutableLiveData<Pair<String, ArrayList<ImInfoItemPojo>>>()
    }


    fun searchTextMsg(
        keyWord: String,
        userIds: ArrayList<String> = ArrayList(),
        searchTime: Long? = 0
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.searchTextMsg(chatId, keyWord, userIds, searchTime)
                .flowOn(Dispatchers.IO)
                .catch {
                    JvtdToast.show(it.message)
                }.collect {
                    // Each result is paired with the keyword that produced it.
                    searchMsgSuccess.postValue(Pair(keyWord, it))
                }
        }
    }

    val sendTimeLiveData: MutableLiveData<Long> by lazy {
        MutableLiveData<Long>()
    }

    fun showTimeSelect(context: Context, currentTime: Long) {
        val showTimeType = booleanArrayOf(true, true, true, false, false, false)
        val calendar = Calendar.getInstance()
        // 0 means no earlier choice, so the picker opens at today's midnight.
        if (currentTime == 0L) {
            calendar.timeInMillis = TimeUtils.getTodayZeroTime()
        } else {
            calendar.timeInMillis = currentTime
        }
        val minDate = Calendar.getInstance()
        // Dates can be picked from TimeUtils.getLastYear() up to today's midnight, and
        // showTimeType shows only the first three wheels.
        minDate.timeInMillis = TimeUtils.getLastYear()
        val maxRange = Calendar.getInstance()
        maxRange.timeInMillis = TimeUtils.getTodayZeroTime()
        // The callback posts the chosen Calendar's millis to sendTimeLiveData.
        DateWheelPicker(context, showTimeType, calendar, minDate, maxRange) { re ->
            sendTimeLiveData.postValue(re.timeInMillis)
        }
    }

    /**
     * 发送更新文档信息
     */
    fun sendFileDataDeal(wpsJumpValueBean: WpsJumpValueBean, comments:String?){
        // Sender id and name are null when ImConst.loginUserInfo is null.
        val messageBodyFileEditBean = MessageBodyFileEditBean(
            ImConst.loginUserInfo?.userId,
            ImConst.loginUserInfo?.userFullName,
            wpsJumpValueBean.title,
            comments,
            wpsJumpValueBean.fileId
        )
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                // Serializes the body to JSON and sends it to the chat named in the bean, not to
                // the chatId set by init.
                ImRepository.sendFileMessage(wpsJumpValueBean.chatId, wpsJumpValueBean.chatType, 18, GsonUtil.instance.toJson(messageBodyFileEditBean))
            }
        }
    }

}
