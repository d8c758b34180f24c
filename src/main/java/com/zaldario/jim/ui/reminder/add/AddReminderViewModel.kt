/*
 * Backs the add-reminder screen. init reads bundle arguments, decides whether recipients may be
 * picked, and fills receiveToUser from the passed member JSON or, failing that, from the chat's
 * members. sendMessage checks the text and recipients, then sends at once for type 0; for other
 * types it first runs getUsersByUserIds and sends once that emits. With a known chatId the
 * reminder goes through ImRepository.addOrSendReminder; opened from "home", or with no chatId, a
 * private chat is created first and its id used. init has to run before sending, since chatId, mid
 * and the recipient list come from it.
 */
package com.zaldario.jim.ui.reminder.add

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.zaldario.common.JvtdRes
import com.zaldario.common.log.ZLog
import com.zaldario.common.util.GsonUtil
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.bean.MessageChatCfgPicBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.repository.ImRepository
import com.zaldario.jim.ui.reminder.ReminderRepository
import com.zaldario.resource.buskey.DataBusImPrivateChat
import com.zaldario.resource.routerResult.RouterResultOrganization
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.ui.dialogbox.JvtdDialogDataBean
import com.zaldario.ui.toast.JvtdToast
import com.zaldario.widget.datewheel.DateWheelPicker
import java.util.Calendar
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * reminderRepository gets chatId in init and supplies chat members and the user lookup for the
 * non-direct send type.
 */
class AddReminderViewModel(val reminderRepository: ReminderRepository) : JvtdViewModel() {

    /**
     * init treats 0 as single chat, 1 as group chat and 6 as official-account chat, as its own
     * comments say.
     */
    var chatType: Int = 0
    /**
     * Only the value "home" matters; isFromHomeAction checks for it.
     */
    var fromAction: String? = null
    var chatId: String? = null
    /**
     * Empty or null mid makes the send calls pass 0 as the save-or-update flag, and any other mid
     * passes null.
     */
    var mid: String? = null

    //默认接受人
    var memberList: MutableList<MessageChatCfgPicBean> = ArrayList()
    /**
     * Carries the callback result of addOrSendReminder. For a multi-recipient home send it is
     * posted only when the last recipient finishes successfully.
     */
    val addReminderSuccess = MutableLiveData<Any>()
    val selectUserEnableLiveData = MutableLiveData<Boolean>().apply {
        value = false
    }
    val defaultContentLiveData = MutableLiveData<String>()
    /**
     * Starts as an empty list rather than null, so observers and sendMessage's emptiness check see
     * a list from the start.
     */
    val receiveToUser = MutableLiveData<List<MessageChatCfgPicBean>>().apply {
        value = ArrayList()
    }

    /**
     * 0单发1群发
     */
    val addReminderType = MutableLiveData<Int>().apply {
        value = 0
    }
    /**
     * Null means no scheduled time, and sendReminderMessage then passes a null send mode; a chosen
     * time makes it "1".
     */
    val sendTimeLiveData = MutableLiveData<Long>()

    fun init(bundle: Bundle?) {
        bundle?.let {
            chatType = it.getInt("chatType", 0)
            fromAction = it.getString("fromAction", null)
            mid = it.getString("mid", null)
            chatId = it.getString("chatId", null)
            reminderRepository.chatId = chatId

            val content = it.getString("defaultFinalContent", null)
            defaultContentLiveData.postValue(content)

            // A missing key gives no list, and the null check before addAll keeps memberList
            // unchanged.
            val memberString = it.getString("ChatMemberBean", null)
            val list = GsonUtil.getInstance()
                .fromJson<ArrayList<MessageChatCfgPicBean>>(
                    memberString,
                    object : TypeToken<ArrayList<MessageChatCfgPicBean>>() {}.type
                )
            if (list != null) {
                memberList.addAll(list)
            }

            // Opened from "home", picking is always allowed whatever chatType is.
            if (isFromHomeAction()) {
                selectUserEnableLiveData.postValue(true)
            } else if (chatType == 0) {
                //提醒我：单聊状态下
                if (CollectionUtils.isEmpty(list) || (list != null && list.size == 1)) {
                    selectUserEnableLiveData.postValue(false)
                } else {
                    selectUserEnableLiveData.postValue(true)
                }
            } else if (chatType == 1) {
                //群聊可选择人
                selectUserEnableLiveData.postValue(true)
            } else if (chatType == 6) {
                //公众号接受人为空且不可选择人
                selectUserEnableLiveData.postValue(false)
                // The official-account fallback recipient is the logged-in user, named by nickName
                // when set and otherwise by userFullName.
                if (memberList.isEmpty()) {
                    memberList.add(
                        MessageChatCfgPicBean(
                            ImConst.loginUserInfo?.userId,
                            if (!TextUtils.isEmpty(ImConst.loginUserInfo?.nickName)) ImConst.loginUserInfo?.nickName
                            else ImConst.loginUserInfo?.userFullName,
                            ImConst.loginUserInfo?.headPortrait
                        ),
                    )
                }
            }
        }
        // setValue updates at once for code that reads the value right after init, which requires
        // the main thread; postValue delivers it again later.
        if (memberList.isNotEmpty()) {
            receiveToUser.value = memberList
            receiveToUser.postValue(memberList)
        } else {
            // Only reached with no passed members; the list is then loaded from the chat.
            initSelectMemberByChatId()
        }
    }

    fun isFromHomeAction(): Boolean {
        return fromAction == "home"
    }

    private fun initSelectMemberByChatId() {
        // Without a chatId nothing is loaded and receiveToUser stays empty, so sendMessage refuses
        // to send.
        if (!TextUtils.isEmpty(chatId)) {
            viewModelScope.launch(Dispatchers.IO) {
                reminderRepository.chatId = chatId
                flow {
                    emit(reminderRepository.getChatMember())
                }.flowOn(Dispatchers.IO).collect {
                    if (!it.isNullOrEmpty()) {
                        for (i in it) {
                            // The logged-in user is left out, so a single chat ends up with just
                            // the other party.
                            if (ImConst.loginUserInfo?.userId != i!!.userId) {
                                memberList.add(
                                    MessageChatCfgPicBean(
                                        i.userId,
                                        i.getName(),
                                        i.headPortrait
                                    )
                                )
                            }
                        }
                        // Only single chats publish the loaded members as recipients; in other
                        // chat types they stay in memberList until the user picks.
                        if (chatType == 0) {
                            receiveToUser.postValue(memberList)
                        }
                    }
                }
            }
        }
    }

    /**
     * Position 0 sends directly; any other value routes sending through getUsersInfoByIdsApi
     * first.
     */
    fun switchTab(position: Int) {
        this.addReminderType.value = position
    }

    fun sendMessage(text: String?) {
        if (TextUtils.isEmpty(text)) {
            JvtdToast.show(R.string.wang_content_not_empty)
            return
        }
        // Checks the current value, so recipients set by postValue and not yet delivered are not
        // seen.
        if (CollectionUtils.isEmpty(receiveToUser.value)) {
            JvtdToast.show(R.string.wang_to_user_not_empty)
            return
        }
        if (addReminderType.value == 0) {
            sendReminderMessage(text)
        } else {
            // The empty-text return above makes text non-null here.
            getUsersInfoByIdsApi(text!!)
        }
    }

    /**
     * Turns loading on before the lookup. Failures clear it and toast the message, and each
     * emitted result triggers one send, which manages loading from then on.
     */
    fun getUsersInfoByIdsApi(text: String) {
        viewModelScope.launch {
            loading.value = true
            val userIds = ArrayList<String>()
            // Recipients without a uid are left out of the lookup.
            receiveToUser.value!!.forEach {
                it.uid?.let { it1 -> userIds.add(it1) }
            }
            reminderRepository.getUsersByUserIds(text, userIds, addReminderType.value!!)
                .flowOn(Dispatchers.IO).catch { e ->
                    loading.postValue(false)
                    toastShow.postValue(e.message)
                }.collect {
                    sendReminderMessage(text)
                }
        }
    }

    fun sendReminderMessage(text: String?) {
        // Despite its name this is the send mode: "1" when a time was picked, otherwise null.
        val imToUserIds = if (sendTimeLiveData.value != null) "1" else null
        val imToUserBizTypes = addReminderType.value
        // From "home" each recipient gets its own private chat and reminder; otherwise all
        // recipients share one call in chatId.
        if (isFromHomeAction()) {
            sendReminderMessageList(
                text,
                sendTimeLiveData.value,
                imToUserIds,
                imToUserBizTypes!!,
                receiveToUser.value,
                this.chatType
            )
        } else {
            sendReminderMessage(
                text,
                sendTimeLiveData.value,
                imToUserIds,
                imToUserBizTypes!!,
                receiveToUser.value,
                this.chatId,
                this.chatType
            )
        }
    }

    /**
     * Works in two stages when needed. With no chatId it creates a private chat with the first
     * recipient and calls itself again with the returned id, which then takes the send branch.
     */
    fun sendReminderMessage(
        text: String?,
        sendTime: Long?,
        sendMode: String?,
        channel: Int,
        to: List<MessageChatCfgPicBean>?,
        chatId: String?,
        chatType: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // A new reminder (no mid) sends 0; editing an existing one sends null.
            val saveOrUpdate = if (TextUtils.isEmpty(mid)) 0 else null
            if (!TextUtils.isEmpty(chatId)) {
                loading.postValue(true)
                try {
                    ImRepository.addOrSendReminder(
                        text,
                        to,
                        channel,
                        chatId,
                        chatType,
                        mid,
                        saveOrUpdate,
                        sendMode,
                        sendTime
                    ) {
                        // Both the loading flag and the result are posted from the IO coroutine,
                        // so postValue is required here.
                        loading.postValue(false)
                        addReminderSuccess.postValue(it)
                    }
                } catch (e: Exception) {
                    loading.postValue(false)
                    toastShow.postValue("\u53d1\u9001\u5f3a\u63d0\u9192\u5931\u8d25")
                    ZLog.e("\u53d1\u9001\u5f3a\u63d0\u9192\u5931\u8d25", e)
                }
            } else {
                // Only the first recipient is used to open the private chat; the full list is
                // still passed on to the recursive send.
                val bean = to!![0]
                val organization =
                    RouterResultOrganization(
                        bean.uid?.toLong()!!,
                        bean.name,
                        bean.url
                    )
                val data = DataBusImPrivateChat(organization)
                try {
                    ImRepository.addPrivateChat(data) {
                        // An empty returned chat id ends the chain without posting a result or an
                        // error.
                        if (!TextUtils.isEmpty(it)) {
                            sendReminderMessage(
                                text,
                                sendTime,
                                sendMode,
                                channel,
                                to,
                                it,
                                chatType
                            )
                        }
                    }
                } catch (e: Exception) {
                    loading.postValue(false)
                    toastShow.postValue("\u521b\u5efa\u79c1\u804a\u5931\u8d25")
                    ZLog.e("\u521b\u5efa\u79c1\u804a\u5931\u8d25~", e)
                }
            }
        }
    }

    //精选与常用，直发单聊时
    private fun sendReminderMessageList(
        text: String?,
        sendTime: Long?,
        sendMode: String?,
        channel: Int,
        to: List<MessageChatCfgPicBean>?,
        chatType: Int
    ) {
        // setValue here needs the caller to be on the main thread, unlike the IO coroutines below.
        loading.value = true
        val type = if (TextUtils.isEmpty(mid)) 0 else null
        // Counts finished recipients, successes and failures alike. Whichever finishes last
        // reports: with three recipients, if the third to finish succeeds, its result is posted as
        // success; if it fails, the failure toast shows instead.
        val currentNum = AtomicInteger(0)
        to?.forEach { receiveItem ->
            viewModelScope.launch(Dispatchers.IO) {
                val organization =
                    RouterResultOrganization(
                        receiveItem.uid?.toLong()!!,
                        receiveItem.name,
                        receiveItem.url
                    )
                val data = DataBusImPrivateChat(organization)
                try {
                    ImRepository.addPrivateChat(data) { sendChatId ->
                        viewModelScope.launch(Dispatchers.IO) {
                            try {
                                // Each reminder carries only its own recipient and goes to that
                                // recipient's private chat.
                                ImRepository.addOrSendReminder(
                                    text,
                                    arrayListOf(receiveItem),
                                    channel,
                                    sendChatId,
                                    chatType,
                                    mid,
                                    type,
                                    sendMode,
                                    sendTime
                                ) {
                                    if (currentNum.incrementAndGet() == to.size){
                                        addReminderSuccess.postValue(it)
                                        loading.postValue(false)
                                    }
                                }
                            } catch (e: Exception) {
                                ZLog.e("\u53d1\u9001\u5f3a\u63d0\u9192\u5931\u8d25~", e)
                                if (currentNum.incrementAndGet() == to.size) {
                                    loading.postValue(false)
                                    toastShow.postValue("\u53d1\u9001\u5f3a\u63d0\u9192\u5931\u8d25")
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    ZLog.e("\u521b\u5efa\u79c1\u804a\u5931\u8d25~", e)
                    if (currentNum.incrementAndGet() == to.size) {
                        loading.postValue(false)
                        toastShow.postValue("\u521b\u5efa\u79c1\u804a\u5931\u8d25")
                    }
                }
            }
        }
    }

    fun showTimeSelect(context: Context, fragmentManager: FragmentManager) {
        // The picker opens on the previously chosen time if any, otherwise on now, with the
        // current moment passed as its start date.
        val displayType = booleanArrayOf(true, true, true, true, true, false)
        val curDate = Calendar.getInstance()
        sendTimeLiveData.value?.let {
            curDate.timeInMillis = it
        }
        val startDate = Calendar.getInstance()
        startDate.timeInMillis = System.currentTimeMillis()
        DateWheelPicker(
            context,
            displayType,
            curDate,
            startDate,
            null
        ) {
            // A past time shows a dialog whose button reopens the picker; nothing is stored until
            // a future time is chosen.
            if (it.timeInMillis < System.currentTimeMillis()) {
                //选取过去的时间
                JvtdDialog().apply {
                    val bundle = Bundle()
                    val bean = JvtdDialogDataBean()
                    bean.message = JvtdRes.getString(R.string.wang_send_time_is_past_time)
                    bean.btnTxtTitle = JvtdRes.getString(R.string.wang_btn_change_time)
                    bean.btnTxtColor = R.color.color_F54A45
                    bundle.putSerializable("key_params_data", bean)
                    arguments = bundle
                    onOkListener = {
                        showTimeSelect(context, fragmentManager)
                    }
                }.show(fragmentManager)
            } else {
                sendTimeLiveData.postValue(it.timeInMillis)
            }
        }
    }

    /**
     * Always returns a map, empty when there are no recipients. Entries without a uid are skipped,
     * and the name fills both name fields of ChatMemberBean.
     */
    fun getSelectedMap(): HashMap<String, ChatMemberBean>? {
        val map: HashMap<String, ChatMemberBean> = HashMap()
        receiveToUser.value?.forEach {
            if (it.uid != null) {
                map[it.uid!!] = ChatMemberBean(
                    it.uid,
                    it.name,
                    it.url,
                    it.name
                )
            }
        }
        return map
    }

    private fun getNameByChatMember(item: ChatMemberBean): String {
        return if (!TextUtils.isEmpty(item.nickName)) "" + item.nickName
        else "" + item.userFullName
    }

    /**
     * Replaces receiveToUser with the picker result but leaves memberList untouched. A null map
     * posts an empty list, and order follows HashMap iteration.
     */
    fun updateSelectedUser(pojo: HashMap<String, ChatMemberBean>?) {
        val list = ArrayList<MessageChatCfgPicBean>()
        pojo?.forEach {
            list.add(
                MessageChatCfgPicBean(
                    it.value?.userId,
                    it.value?.getName(),
                    it.value?.headPortrait
                )
            )
        }
        receiveToUser.postValue(list)
    }
}
