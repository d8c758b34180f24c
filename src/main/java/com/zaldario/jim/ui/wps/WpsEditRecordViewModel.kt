/*
 * Loads edit records and file status for a WPS document and adds comments to it, exposing each
 * result through LiveData for the screen to observe. Each request method launches a coroutine on
 * the IO dispatcher, collects the repository flow and posts results with postValue because it runs
 * off the main thread. A failing flow posts its message to toastShow instead. A successful comment
 * is also announced to the chat named in the jump bean as a JSON file edit message sent through
 * ImRepository.
 */
package com.zaldario.jim.ui.wps

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.data.api.request.RequestWpsAddComment
import com.zaldario.jim.data.api.request.RequestWpsEditRecord
import com.zaldario.jim.data.api.request.RequestWpsFileStatus
import com.zaldario.jim.data.bean.MessageBodyFileEditBean
import com.zaldario.jim.data.bean.WpsEditRecordResBean
import com.zaldario.jim.data.bean.WpsFileStatusResBean
import com.zaldario.jim.data.bean.WpsJumpValueBean
import com.zaldario.jim.data.repository.ImRepository
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class WpsEditRecordViewModel(private val wpsRepository: WpsRepository) : JvtdViewModel() {


    /**
     * 编辑记录
     */
    val dataList = MutableLiveData<WpsEditRecordResBean>()

    /**
     * Both the error and the success path post false to loading, so the screen stops its indicator
     * either way; dataList keeps the last list posted.
     */
    fun getWpsEditRecordList(requestWpsEditRecord: RequestWpsEditRecord) {
        viewModelScope.launch(Dispatchers.IO) {
            wpsRepository.getWpsEditRecordList(requestWpsEditRecord)
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                    loading.postValue(false)
                }.collect {
                    loading.postValue(false)
                    dataList.postValue(it)
                }
        }
    }

    /***
     * wps文件状态
     */
    val wpsFileStatusData = MutableLiveData<WpsFileStatusResBean>()

    /**
     * Unlike the record list, neither path here touches loading; on failure wpsFileStatusData
     * keeps its previous value.
     */
    fun getFileStatus(requestWpsFileStatus: RequestWpsFileStatus) {
        viewModelScope.launch(Dispatchers.IO) {
            wpsRepository.getFileStatus(requestWpsFileStatus)
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                }.collect {
                    wpsFileStatusData.postValue(it)
                }
        }
    }

    /**
     * 添加评论
     */
    val addComment = MutableLiveData<Any>()
    /**
     * For each value the flow emits, the result is posted first and then a chat message is sent
     * with logDesc as the comment text; a failed request sends no message.
     */
    fun addComment(requestWpsAddComment: RequestWpsAddComment, wpsJumpValueBean: WpsJumpValueBean) {
        viewModelScope.launch(Dispatchers.IO) {
            wpsRepository.addComment(requestWpsAddComment)
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                }.collect {
                    addComment.postValue(it)
                    sendFileDataDeal(wpsJumpValueBean, requestWpsAddComment.logDesc)
                }
        }
    }

    /**
     * The sender comes from the login user held in DataBus; userId is forced with !!, so calling
     * this with no user value throws NullPointerException.
     */
    fun sendFileDataDeal(wpsJumpValueBean: WpsJumpValueBean, comments: String?) {
        val sendMsn = MessageBodyFileEditBean(
            senderId = DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName).value?.userId!!,
            senderName = DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName).value?.userFullName,
            fileName = wpsJumpValueBean.title,
            comments = comments,
            fileId = wpsJumpValueBean.fileId
        )
        sendFileEdit(
            wpsJumpValueBean.chatId,
            wpsJumpValueBean.chatType,
            GsonUtil.getInstance().toJson(sendMsn)
        )
    }

    /**
     * The send runs in its own coroutine, so the caller returns before the message goes out.
     */
    private fun sendFileEdit(chatId: String?, chatType: Int?, content: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // 18: file edit message type
            ImRepository.sendFileMessage(chatId, chatType, 18, content)
        }
    }
}
