/*
 * Loads one reminder's detail by the id passed in a Bundle, publishes it through LiveData and,
 * unless the current user sent it, reports it as read and updates the local read and unread
 * receiver lists. Further calls look up receiver avatars, the sender's member record and missing
 * commenter avatars, send a reply, and delete a reply after a confirmation dialog. The detail
 * loaded by getReminderInfoById is shared state: getReminderUserInfo and replyReminder read
 * reminderDetailLiveData.value, so they see empty data until a load has posted. Work runs on
 * Dispatchers.IO, so results and the inherited loading and toastShow values are sent with
 * postValue.
 */
package com.zaldario.jim.ui.reminder.detail

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.common.JvtdRes
import com.zaldario.common.log.ZLog
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.MessageChatCfgPicBean
import com.zaldario.jim.data.bean.ReminderDetailBean
import com.zaldario.jim.data.bean.ReminderReplyBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.entity.ImChatMemberEntity
import com.zaldario.jim.data.repository.ImRepository
import com.zaldario.jim.ui.reminder.ReminderRepository
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.ui.dialogbox.JvtdDialogDataBean
import com.zaldario.ui.toast.JvtdToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * 提醒详情ViewModel
 */
class ReminderDetailViewModel(val repository: ReminderRepository) : JvtdViewModel() {

    /**
     * Read from the Bundle in init; it stays null when the key is absent and is passed to the
     * repository as it is.
     */
    var reminderId: String? = null

    /**
     * The read report later mutates the same object that is posted here, so both LiveData values
     * can hold one shared instance.
     */
    val reminderDetailLiveData = MutableLiveData<ReminderDetailBean>()
    val reminderReceiverHeaderLiveData = MutableLiveData<List<MessageChatCfgPicBean>>()
    val senderReplyReminderLiveData = MutableLiveData<Any>()
    val reminderReadReportLiveData = MutableLiveData<ReminderDetailBean>()
    /**
     * The sender's member record, which may be null if the lookup finds nothing, paired with the
     * sender name stored on the reminder.
     */
    val senderHeaderLiveData = MutableLiveData<Pair<ImChatMemberEntity?, String?>>()
    /**
     * Positions in the reply list whose headerUrl was just filled in, so the UI can refresh only
     * those rows.
     */
    val commentHeaderLiveData = MutableLiveData<List<Int>>()
    val deleteReminder = MutableLiveData<String>()

    /**
     * With a null Bundle nothing is read and nothing is loaded.
     */
    fun init(bundle: Bundle?) {
        if (bundle != null) {
            reminderId = bundle.getString("reminderId", null)
            getReminderInfoById()
        }
    }

    /**
     * 根据提醒ID获取提醒详情
     */
    fun getReminderInfoById() {
        // Set directly because this runs on the caller's thread before the launch; every later
        // update comes from IO and uses postValue.
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            repository.getReminderInfoById(reminderId).flowOn(Dispatchers.IO)
                .catch { e ->
                    toastShow.postValue(e.message)
                    loading.postValue(false)
                }
                .collect {
                    reminderDetailLiveData.postValue(it)
                    loading.postValue(false)
                    // Runs for each emitted detail, after it has been posted for display.
                    reminderReadReport(it)
                }
        }
    }

    /**
     * 根据提醒详情获取接收提醒的用户信息
     */
    fun getReminderUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val ids = mutableListOf<MessageChatCfgPicBean>()
            // Read receivers come first, then unread ones; before any detail has been posted the
            // list stays empty and the repository is still called with it.
            reminderDetailLiveData.value?.to?.readUids?.let { ids.addAll(it) }
            reminderDetailLiveData.value?.to?.unReadUids?.let { ids.addAll(it) }
            repository.getReminderUserInfo(ids).flowOn(Dispatchers.IO)
                .catch {}
                .collect {
                    reminderReceiverHeaderLiveData.postValue(it)
                }
        }
    }

    /**
     * 上报提醒已读
     */
    fun reminderReadReport(reminderDetailInfo: ReminderDetailBean) {
        // A sender viewing their own reminder returns here, so no read report is made for them.
        val senderId = reminderDetailInfo.reminderInfo.senderId
        if (senderId == ImConst.loginUserInfo?.userId) {
            return
        }
        // 消息检测是否已读，是否已回复
        var readed = false
        reminderDetailInfo.to?.unReadUids?.forEach {
            if (it.uid == ImConst.loginUserInfo?.userId) {
                readed = true
            }
        }
        reminderDetailInfo.to?.readUids?.forEach {
            if (it.uid == ImConst.loginUserInfo?.userId) {
                if (!readed) {
                    readed = false
                }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val chatId = reminderDetailInfo.reminderInfo.chatId
                val reminderId = reminderDetailInfo.reminderInfo.reminderId
                val senderId = reminderDetailInfo.reminderInfo.senderId
                val createTime = reminderDetailInfo.reminderInfo.createTime
                // A null createTime is sent as 0. The trailing lambda updates the local copy
                // instead of reloading the whole detail.
                ImRepository.reminderReadReport(
                    chatId,
                    reminderId,
                    senderId,
                    createTime ?: 0
                ) {
                    var replyHasFind = false
                    // Uses a list iterator so entries can be removed during the walk; every entry
                    // with the current user's uid is removed, not just the first.
                    val removeIterator = reminderDetailInfo.to?.unReadUids?.listIterator()
                    while (removeIterator?.hasNext() == true) {
                        val next = removeIterator.next()
                        if (next.uid == ImConst.loginUserInfo?.userId) {
                            removeIterator.remove()
                        }
                    }

                    reminderDetailInfo.to?.readUids?.forEach {
                        if (it.uid == ImConst.loginUserInfo?.userId) {
                            replyHasFind = true
                        }
                    }
                    // Avoids a duplicate entry. The name is nickName unless it is empty; for
                    // example, nickName "" with userFullName "Li Ming" adds "Li Ming".
                    if (!replyHasFind) {
                        reminderDetailInfo.to?.readUids?.add(
                            MessageChatCfgPicBean(
                                ImConst.loginUserInfo?.userId,
                                if (TextUtils.isEmpty(ImConst.loginUserInfo?.nickName)) {
                                    ImConst.loginUserInfo?.userFullName
                                } else {
                                    ImConst.loginUserInfo?.nickName
                                },
                                ImConst.loginUserInfo?.headPortrait
                            )
                        )
                    }
                    // Posts the same mutated object, so observers see the user moved from unread
                    // to read.
                    reminderReadReportLiveData.postValue(reminderDetailInfo)
                }
            } catch (e: Exception) {
                // A failure in the call only shows its message; the local lists stay unchanged.
                toastShow.postValue(e.message)
            }
        }
    }

    /**
     * 回复提醒
     */
    fun replyReminder(text: String) {
        // Only an empty string is rejected; text made only of spaces passes through.
        if (TextUtils.isEmpty(text)) {
            JvtdToast.show(R.string.wang_reply_not_empty)
            return
        }
        // Captured on the caller's thread before the launch; if no detail is loaded yet, every
        // reminder field passed below is null.
        val data = reminderDetailLiveData.value
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val chatId = data?.reminderInfo?.chatId
                ImRepository.replyReminder(
                    text,
                    chatId,
                    data?.reminderInfo?.chatType,
                    data?.reminderInfo?.reminderId,
                    data?.reminderInfo?.content,
                    0,
                    data?.reminderInfo?.senderName
                ) {
                    loading.postValue(false)
                    toastShow.postValue("回复成功")
                    // Hands the result given to the lambda to observers, which add the new reply.
                    senderReplyReminderLiveData.postValue(it)
                }
            } catch (e: Exception) {
                loading.postValue(false)
                toastShow.postValue("回复失败")
                ZLog.e("回复失败", e)
            }
        }
    }

    /**
     * 根据消息Id删除回复
     */
    fun delete(replyMsgId: String?, supportFragmentManager: FragmentManager) {
        // Without a reply id no dialog is shown.
        if (replyMsgId == null) {
            return
        }
        val jvtdDialog = JvtdDialog()
        val bundle = Bundle()
        val dataBean = JvtdDialogDataBean()
        dataBean.title = "提示"
        dataBean.message = "是否删除此评论？"
        dataBean.btnCancelTitle = JvtdRes.getString(R.string.cancel)
        dataBean.btnTxtTitle = (JvtdRes.getString(R.string.sure))
        // The dialog gets its title, message and button labels from this serialized bean.
        bundle.putSerializable("key_params_data", dataBean)
        jvtdDialog.arguments = bundle
        jvtdDialog.onCancelListener = {}
        // Only the OK button starts the deletion; cancel does nothing.
        jvtdDialog.onOkListener = {
            viewModelScope.launch {
                // This coroutine runs on the scope's main dispatcher, so loading can be set
                // directly; flowOn moves only the repository flow to IO.
                loading.value = true
                repository.deleteReplyByMsgId(replyMsgId).flowOn(Dispatchers.IO)
                    .catch { e ->
                        toastShow.postValue(e.message)
                        loading.postValue(false)
                    }.collect {
                        loading.postValue(false)
                        // Posts the deleted id so observers can remove that reply from the list.
                        deleteReminder.postValue(replyMsgId)
                    }
            }
        }
        jvtdDialog.show(supportFragmentManager)
    }

    /**
     * 获取发送人信息，加载头像
     */
    fun getSenderHeaderUr(detail: ReminderDetailBean) {
        viewModelScope.launch {
            // Wraps the direct getUserById call in a flow so flowOn runs it on IO and catch hides
            // its errors; after an error nothing is posted.
            flow {
                emit(
                    ImRepository.getUserById(
                        detail.reminderInfo.chatId,
                        detail.reminderInfo.senderId
                    )
                )
            }.flowOn(Dispatchers.IO).catch {}.collect {
                senderHeaderLiveData.postValue(Pair(it, detail.reminderInfo.senderName))
            }
        }
    }

    /**
     * 根据评论者Id获取头像
     */
    fun getCommentHeaderUrl(chatId: String?, replyList: List<ReminderReplyBean>) {
        viewModelScope.launch {
            val refreshPosition = mutableListOf<Int>()
            flow {
                // Looks up only replies whose headerUrl is empty and whose replierUid is non-null,
                // and writes the result into the reply in place, possibly as null. For example,
                // with replies [has URL, empty URL with uid "a", empty URL with null uid], only
                // index 1 is looked up and recorded.
                replyList.forEachIndexed { index, reminderReplyBean ->
                    val replierUid = reminderReplyBean.replierUid
                    if (TextUtils.isEmpty(reminderReplyBean.headerUrl)) {
                        if (replierUid != null) {
                            val userById = ImRepository.getUserById(chatId, replierUid)
                            reminderReplyBean.headerUrl = userById?.headPortrait
                            if (!refreshPosition.contains(index)) {
                                refreshPosition.add(index)
                            }
                        }
                    }
                }
                // Emitted once after all lookups, even when it is empty, so observers are notified
                // in every case.
                emit(refreshPosition)
            }.flowOn(Dispatchers.IO).catch {}.collect {
                commentHeaderLiveData.postValue(refreshPosition)
            }
        }
    }
}
