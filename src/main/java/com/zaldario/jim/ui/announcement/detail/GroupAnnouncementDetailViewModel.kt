/*
 * Loads one group announcement's detail, marks it read for the logged-in user, and sends text
 * replies, posting each outcome to LiveData for the screen to observe. The caller assigns
 * announcementId, msgId and reminderId, then calls init, which fetches the detail. Each successful
 * fetch is handed to reminderReadReport before the detail is posted. That method flips the user's
 * own unread receiver entry in place, broadcasts the change on DataBus and reports the read, so
 * observers of the detail and the read result share one mutated object.
 */
package com.zaldario.jim.ui.announcement.detail

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.common.JvtdRes
import com.zaldario.common.log.ZLog
import com.zaldario.databus.DataBus
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.api.exception.ExceptionEngine
import com.zaldario.jim.data.bean.GroupAnnouncementDetailBean
import com.zaldario.jim.data.bean.GroupAnnouncementReceiversItem
import com.zaldario.jim.data.buskey.DataBusGroupAnnouncementNotify
import com.zaldario.jim.data.constant.GroupAnnouncementConfig
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.repository.ImGroupAnnouncementRepository
import com.zaldario.jim.data.repository.ImRepository
import com.zaldario.ui.toast.JvtdToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

class GroupAnnouncementDetailViewModel(val repository: ImGroupAnnouncementRepository) :
    JvtdViewModel() {
    /**
     * Assign before init, since the fetch passes it to the repository as is, null included.
     */
    var announcementId: String? = null
    var msgId: String? = null

    /**
     * Read when a fetch succeeds and forwarded to the read report.
     */
    var reminderId: String? = null

    /**
     * Holds the detail with a message. A failed fetch posts null with the error text, a null
     * result posts null with the deleted label, and a real detail comes with an empty string.
     */
    val announcementDetailLiveData =
        MutableLiveData<Pair<GroupAnnouncementDetailBean?, String?>>()
    val senderReplyAnnouncementLiveData = MutableLiveData<Any>()
    /**
     * Receives the same detail object after its receiver list has been updated by the read-report
     * callback.
     */
    val reminderReadReportLiveData = MutableLiveData<GroupAnnouncementDetailBean>()
    val deleteCommentLiveData = MutableLiveData<String>()


    /**
     * The bundle is not read. Loading depends only on the fields set beforehand, with the spinner
     * shown.
     */
    fun init(bundle: Bundle?) {
        getAnnouncementInfoById(true)
    }


    /**
     * A null or false showLoading fetches quietly, without raising the spinner. The repository
     * flow runs on IO and is collected in viewModelScope.
     */
    fun getAnnouncementInfoById(showLoading: Boolean?) {
        viewModelScope.launch {
            if (showLoading == true) {
                loading.value = true
            }
            repository.getAnnouncementInfoById(announcementId, msgId)
                .flowOn(Dispatchers.IO)
                .catch {
                    // The error is turned into a user message once, and that same text goes to the
                    // toast and into the posted pair.
                    val message = ExceptionEngine.handleException(it).message
                    toastShow.postValue(message)
                    loading.postValue(false)
                    announcementDetailLiveData.postValue(Pair(null, message))
                }
                .collect {
                    // This only launches its own IO coroutine, so posting the detail is not
                    // delayed by the report.
                    reminderReadReport(reminderId, it)
                    announcementDetailLiveData.postValue(
                        Pair(
                            it,
                            if (it == null) JvtdRes.getString(R.string.label_announcement_detail_is_delete) else ""
                        )
                    )
                    loading.postValue(false)
                }
        }
    }

    fun reminderReadReport(
        reminderId: String?,
        announcementDetail: GroupAnnouncementDetailBean?
    ) {
        // Continues when reminderId is null or non-empty and skips only an empty string.
        if (reminderId == null || reminderId.isNotEmpty()) {
            if (announcementDetail != null) {
                viewModelScope.launch(Dispatchers.IO) {
                    var readFlag = false
                    // Finds the first receiver that is the current user and still unread (isReaded
                    // == 0). If the user has already read it or is not listed, readFlag stays
                    // false and nothing is reported.
                    announcementDetail.receivers?.let { receivers ->
                        for (item in receivers) {
                            if ((item.isReaded == 0) && (item.receiverId == ImConst.loginUserInfo?.userId)) {
                                readFlag = true
                                // Mutates the shared bean, so the posted detail and the DataBus
                                // payload both show the entry as read.
                                item.isReaded = 1
                                DataBus.with(DataBusGroupAnnouncementNotify::class.java.simpleName, false)
                                    .postValue(
                                        DataBusGroupAnnouncementNotify(
                                            2,
                                            announcementDetail
                                        )
                                    )
                                // Stops after the first match, so at most one notification is
                                // posted.
                                break
                            }
                        }
                    }
                    val chatId = announcementDetail.chatId
                    val userId = ImConst.loginUserInfo?.userId
                    if (readFlag) {
                        try {
                            // Sends the chat, reminder, user and current epoch-millisecond time.
                            // Any exception thrown by this call is caught and ignored below.
                            ImRepository.reminderReadReport(
                                chatId,
                                reminderId,
                                userId,
                                System.currentTimeMillis()
                            ) {
                                var flag = false
                                announcementDetail.receivers?.forEach {
                                    if (it.receiverId == ImConst.loginUserInfo?.userId) {
                                        flag = true
                                    }
                                }
                                // make sure the current user shows up as a reader
                                if (!flag) {
                                    announcementDetail.receivers?.add(
                                        GroupAnnouncementReceiversItem(
                                            receiverId = ImConst.loginUserInfo?.userId,
                                            isReaded = 1,
                                            nickName = if (TextUtils.isEmpty(ImConst.loginUserInfo?.nickName)) {
                                                ImConst.loginUserInfo?.userFullName
                                            } else {
                                                ImConst.loginUserInfo?.nickName
                                            },
                                            pic = ImConst.loginUserInfo?.headPortrait
                                        )
                                    )
                                }
                                reminderReadReportLiveData.postValue(announcementDetail)
                            }
                        } catch (e: Exception) {
                            // a failed read report is ignored
                        }
                    }
                }
            }
        }
    }


    fun replyAnnouncement(announcementId: String?, text: String) {
        // A blank id returns silently, while blank text shows a toast. Both checks run before any
        // request is made.
        if (TextUtils.isEmpty(announcementId)) {
            return
        }
        if (TextUtils.isEmpty(text)) {
            JvtdToast.show(R.string.announcement_reply_not_empty)
            return
        }
        viewModelScope.launch {
            // The reply is sent as ONLY_COMMENT, under the logged-in user's id.
            repository.replyAnnouncement(
                announcementId, ImConst.loginUserInfo?.userId, text, GroupAnnouncementConfig.GroupAnnouncementCommentSendType.ONLY_COMMENT
            ).flowOn(Dispatchers.IO).catch {
                // On failure the error is also logged, and nothing is posted to
                // senderReplyAnnouncementLiveData.
                toastShow.postValue("回复失败")
                ZLog.e("回复失败", it)
            }.collect {
                toastShow.postValue("评论发送成功")
                senderReplyAnnouncementLiveData.postValue(it)
            }
        }
    }

    /**
     * The stored pic value is resolved into a full path by FileUtils.
     */
    fun getSenderHeaderUr(detail: GroupAnnouncementDetailBean): String {
        return FileUtils.buildFilePath(detail.pic)
    }


}
