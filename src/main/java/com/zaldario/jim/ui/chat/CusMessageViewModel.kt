/*
 * Backs a chat screen. init reads the chat id and an optional target mid from a Bundle, then
 * starts three IO loaders for the chat entity, its bpId and its background; re-running init
 * cancels each loader's previous job first. The loaded state (chatInfo, myInfo, otherInFo,
 * members) sits in plain fields, and later calls read chatInfo's type and groupType from them, so
 * those calls see null until the chat has loaded. Message pages reach the screen through LiveData:
 * loadHistory pages backwards from the messageFirst cursor, and other queries post newer,
 * anchored, changed or forwarded lists. Sends, reactions, read reports, forwarding, file opening
 * and meeting calls run on viewModelScope.
 */
package com.zaldario.jim.ui.chat

import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.JvtdRes
import com.zaldario.common.OriginalContext
import com.zaldario.common.log.ZLog
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.imview.Emoji
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.base.utils.WpsUtil
import com.zaldario.jim.data.bean.ChatForwardingBean
import com.zaldario.jim.data.bean.GetStaffIdResBean
import com.zaldario.jim.data.bean.ImTranslateAudio
import com.zaldario.jim.data.bean.JumpMiddenBean
import com.zaldario.jim.data.bean.MessageBodyChatRecordBean
import com.zaldario.jim.data.bean.MessageBodyFileBean
import com.zaldario.jim.data.bean.MessageBodyFileEditBean
import com.zaldario.jim.data.bean.MessageVideoBean
import com.zaldario.jim.data.bean.WpsJumpValueBean
import com.zaldario.jim.data.buskey.DataBusMessageChange
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.data.db.entity.ImChatMemberEntity
import com.zaldario.jim.data.pojo.ImChatPicPojo
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.data.pojo.ImMessageImagePojo
import com.zaldario.jim.data.repository.ImAckRepository
import com.zaldario.jim.data.repository.ImChatBgRepository
import com.zaldario.jim.data.repository.ImDraftRepository
import com.zaldario.jim.data.repository.ImHistoryRepository
import com.zaldario.jim.data.repository.ImRepository
import com.zaldario.jim.data.repository.ImSendCenter
import com.zaldario.jim.data.repository.sender.ISenderMessage
import com.zaldario.jim.data.repository.sender.SenderSync4
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.resource.buskey.DataBusReloadSync4
import com.zaldario.service.ossfile.JvtdOSS
import com.zaldario.service.ossfile.UploadListener
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.ui.dialogbox.JvtdDialogDataBean
import com.zaldario.ui.toast.JvtdToast
import com.zaldario.jim.ui.chat.reminderReply as reminderReplyBody
import com.zaldario.jim.ui.chat.updateEntityItemByMid as updateEntityItemByMidBody
import com.zaldario.jim.ui.chat.sendDeleteMsg as sendDeleteMsgBody
import com.zaldario.jim.ui.chat.sendImage as sendImageBody
import com.zaldario.jim.ui.chat.addMeetMember as addMeetMemberBody
import com.zaldario.jim.ui.chat.runEnableAddMeetMember as enableAddMeetMemberBody
import com.zaldario.jim.ui.chat.refuseMeet as refuseMeetBody
import com.zaldario.jim.ui.chat.acceptMeet as acceptMeetBody
import com.zaldario.jim.ui.chat.loadOnlineMeetNum as getOnlineMeetNumBody
import com.zaldario.jim.ui.chat.loadFeatRelative as getFeatRelativeBody
import com.zaldario.jim.ui.chat.loadSameMerchant as getSameMerchantBody
import com.zaldario.jim.ui.chat.collectCutToken as getCutTokenBody
import com.zaldario.jim.ui.chat.resendMessage as resendMessageBody
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * draftRepository serves only the draft calls and bgRepository only the background loader.
 * historyRepository is internal rather than private, so other code in the module can reach it.
 */
class CusMessageViewModel(
    private val draftRepository: ImDraftRepository,
    private val bgRepository: ImChatBgRepository,
    internal val historyRepository: ImHistoryRepository
) :
    JvtdViewModel() {

    /**
     * Every LiveData here is created lazily on first access. inputSee is posted false for chat
     * kinds that never show an input box, and showForbidden posts it from the user's forbidden
     * status.
     */
    val inputSee by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Posted only by getCorpAuth, and not at all when that check fails or the chat kind has no
     * rule.
     */
    val corpAuthState by lazy {
        MutableLiveData<Boolean>()
    }
    val chatInfoLiveData by lazy {
        MutableLiveData<ImChatEntity>()
    }
    /**
     * Receives each page from getMessageBefor, or null when a page comes back empty or null.
     */
    val allEntity by lazy { MutableLiveData<List<ImInfoItemPojo>>() }
    val newsEntity by lazy { MutableLiveData<List<ImInfoItemPojo>>() }
    val updateEntityItemLiveData by lazy { MutableLiveData<ImInfoItemPojo>() }
    val jumpEntity by lazy { MutableLiveData<List<ImInfoItemPojo>>() }
    /**
     * reset posts true here so the screen drops the previous chat's messages before init loads the
     * new one.
     */
    val clearData by lazy { MutableLiveData<Boolean>() }
    val middenEntity by lazy { MutableLiveData<JumpMiddenBean>() }
    /**
     * Paging cursor for backward history: the message with the lowest numeric order seen so far,
     * kept by resetFirstMessage. While it is null, getMessageBefore is asked for the newest page.
     */
    private var messageFirst: ImInfoItemPojo? = null
    /**
     * updateReminder compares against this, so the same mid arriving twice in a row refreshes its
     * item only once.
     */
    var lastReminderMid: String? = null
    /**
     * getMessageBefor sets this from the first item of a first page, and loadMiddenData uses its
     * mid as the anchor.
     */
    internal var messageLast: ImInfoItemPojo? = null
    /**
     * The message being replied to. sendMessage and sendLocationMessage read it and post null
     * before sending, so the quote is not carried into the next message.
     */
    val replyMessage by lazy { MutableLiveData<ImInfoItemPojo>() }
    val chatBgLiveData by lazy { MutableLiveData<String>() }
    val translateAudioTxt by lazy { MutableLiveData<ImTranslateAudio>() }
    val otherMemberEntity by lazy { MutableLiveData<GetStaffIdResBean>() }
    /**
     * showUnreadTag posts the chat's unread count here, but only when it is above 10.
     */
    val forwardLiveData by lazy { MutableLiveData<Int>() }
    val chatTitle by lazy { MutableLiveData<String?>() }
    /**
     * Holds the chat's bpId, or the login user's bpId when the chat has none or is not in the
     * local database.
     */
    val getBpIdSuccess by lazy { MutableLiveData<String?>() }
    val showOpenFileNoPermission by lazy { MutableLiveData<Boolean>() }

    var hasSameBp: Int? = null
    var enterDataType: Int = 0//进入类型 0:默认进入聊天，1:定位到指定消息进入

    /**
     * Read from the bundle's "mid" key. While it is non-empty, reloadSync4 does not start a sync.
     */
    var jumpMid: String? = null//需要定位到的消息mid
    /**
     * Read from the bundle's "chatId" key, and null when the bundle or key is missing. Nearly
     * every repository call below passes it.
     */
    var chatId: String? = null
    /**
     * reset sets this to null. Until it is filled again, chatType, groupType and every rule keyed
     * on the chat kind see null.
     */
    var chatInfo: ImChatEntity? = null
    var otherInFo: ImChatMemberEntity? = null
    var myInfo: ImChatMemberEntity? = null
    /**
     * Filled by bindMembers. getMemberAt returns an empty list while it is null.
     */
    var members: List<ImChatMemberEntity?>? = null

    //当前用户是否可以@所有人
    fun getAdminAtAll(): Boolean {
        // A role-0 member may @ everyone only while the chat's adminAtAll is 0. Roles 1 and 2
        // always may, and a null myInfo gives false. Example: role 0 with adminAtAll 1 falls
        // through to the role check and returns false.
        if (myInfo?.role == 0 && chatInfo?.adminAtAll == 0) {
            return true
        }
        return myInfo?.role == 1 || myInfo?.role == 2
    }


    /**
     * One handle per init loader. init cancels each before relaunching, so a loader still running
     * for the previous chat is stopped before the new chat's loader starts.
     */
    private var jobChatBg: Job? = null
    private var jobChatInfo: Job? = null
    private var jobChatBp: Job? = null


    /**
     * 同步请求任务，发起新的同步前会取消上一次的任务
     */
    var dealSync4Job: Job? = null

    /**
     * Only chatInfo and otherInFo are cleared here before init reloads from the new bundle.
     */
    fun reset(bundle: Bundle?) {
        clearData.postValue(true)
        chatInfo = null
        otherInFo = null
        init(bundle)
    }


    /**
     * The three loaders run at the same time with no order between them, so any one of them may
     * finish first.
     */
    fun init(bundle: Bundle?) {
        chatId = bundle?.getString("chatId")
        jumpMid = bundle?.getString("mid")
        jobChatInfo?.cancel()
        jobChatInfo = viewModelScope.launch(Dispatchers.IO) { getChatInfo() }
        jobChatBp?.cancel()
        jobChatBp = viewModelScope.launch(Dispatchers.IO) { getChatBpId() }
        jobChatBg?.cancel()
        jobChatBg = viewModelScope.launch(Dispatchers.IO) { getChatBackground() }
    }

    /**
     * The chat's records were changed from its settings (cleared): the screen has emptied its
     * list, and it is filled again from the newest page of what is left.
     */
    fun refreshChatSet(activity: HChatActivity, chatId: String?) {
        // Ignored when the change belongs to another chat or the activity is closing.
        if (chatId != this.chatId || activity.isFinishing) return
        loadHistory(true)
    }

    /**
     * Runs two independent coroutines: the local page through getMessageBefor, and featHistory for
     * 10 messages of this chat. Neither waits for the other.
     */
    fun loadHistory(isFirst: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            getMessageBefor(isFirst)
        }
        viewModelScope.launch(Dispatchers.IO) {
            historyRepository.featHistory(chatId, count = 10)
        }
    }

    val chatType: Int?
        get() = chatInfo?.type
    val groupType: Int?
        get() = chatInfo?.groupType

    /**
     * Collects the chat entity flow into ChatInfoCollector, and a flow error is posted to
     * toastShow as a toast. The input-visibility rules below run only after the flow completes.
     */
    private suspend fun getChatInfo() {
        ImRepository.getChatEntity(chatId)
            .catch { toastShow.postValue(it.message) }
            .collect(ChatInfoCollector(this))
        //以下会话类型不展示输入框
        if (chatInfo?.type == 1 && chatInfo?.groupType == 4) {
            inputSee.postValue(false)
            return
        }
        // Types 4, 7, 8, 9 and 10 also hide it. For every other type nothing is posted here, and
        // showForbidden decides.
        when (chatInfo?.type) {
            4, 8, 7, 9, 10 -> {
                inputSee.postValue(false)
            }
        }

    }

    internal fun showUnreadTag() {
        // A null unreadNum counts as 0. With 11 unread, 11 is posted; with exactly 10, nothing is
        // posted.
        if ((chatInfo?.unreadNum ?: 0) > 10) {
            forwardLiveData.postValue(chatInfo?.unreadNum)
        }
    }

    internal fun updateStartMid() {
        viewModelScope.launch(Dispatchers.IO) {
            ImAckRepository.updateStartMid(chatId)
        }
    }

    /**
     * Each call returns a new LiveData, so the caller must observe the instance it gets back.
     */
    fun getForwardMessage(count: Int): MutableLiveData<MutableList<ImInfoItemPojo>> {
        val liveData = MutableLiveData<MutableList<ImInfoItemPojo>>()
        viewModelScope.launch(Dispatchers.IO) {
            val list =
                historyRepository.getMessageForward(chatId, count, chatInfo?.type, chatInfo?.groupType)
            // An empty list posts nothing: there is no message to add or scroll to.
            if (list.isEmpty()) return@launch
            // The last forwarded message is offered to the paging cursor, so a later backward load
            // continues from there if its order is lower.
            resetFirstMessage(list.last())
            liveData.postValue(list.toMutableList())
        }
        return liveData
    }

    /**
     * Lists every member except the login user, for the @ picker. The list is built fresh on each
     * call and is empty when members is null.
     */
    fun getMemberAt(): ArrayList<ImChatPicPojo?> {
        val list = ArrayList<ImChatPicPojo?>()
        members?.forEach {
            if (it?.uid != ImConst.loginUserInfo?.userId) {
                list.add(
                    ImChatPicPojo(
                        it?.uid,
                        it?.userFullName,
                        it?.headPortrait
                    )
                )
            }
        }
        return list
    }

    internal fun loadMyInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            ImRepository.getMyInfo(chatId)
                .catch { MyInfoErrorHandler().handle(it) }
                .collect(MyInfoCollector(this@CusMessageViewModel))
        }
    }

    internal fun clearAtFlag() {
        viewModelScope.launch(Dispatchers.IO) {
            ImRepository.clearAtMeFlag(chatId)
        }
    }

    /**
     * getChatMember runs first and its return value is not used. The member list is then read with
     * getMembers.
     */
    internal suspend fun bindMembers() {
        ImRepository.getChatMember(chatId)
        members = ImRepository.getMembers(chatId)
        // Only single chats (type 0) and type 6 chats pick an "other" member. For type 0 that is
        // the first member with a non-empty uid who is not the login user; for type 6 it is simply
        // the first member.
        if (members != null && members!!.size > 0 && (chatInfo?.type == 0 || chatInfo?.type == 6)) {
            otherInFo = if (chatInfo?.type == 0) {
                members?.firstOrNull { it?.uid.orEmpty().isNotEmpty() && it?.uid != ImConst.loginUserInfo?.userId }
            } else {
                members!!.first()
            }
            otherInFo?.apply {
                chatTitle.postValue(otherInFo?.userFullName)
                // toString turns a null uid into the text "null", so the lookup always gets two
                // entries.
                val userIds = arrayListOf(otherInFo?.uid.toString(), ImConst.loginUserInfo?.userId.toString())
                getSameMerchantForLoginUserByUserIds(userIds)
            }
        }
    }

    /**
     * Applies the same hide rules as getChatInfo, and otherwise shows the input box unless
     * forbidenStatus reads "1". A null myInfo gives "null", so the box stays visible.
     */
    internal fun showForbidden() {
        if (chatInfo?.type == 1 && chatInfo?.groupType == 4) {
            inputSee.postValue(false)
            return
        }
        when (chatInfo?.type) {
            4, 8, 7, 9, 10 -> {
                inputSee.postValue(false)
            }
            else -> inputSee.postValue(myInfo?.forbidenStatus.toString() != "1")
        }
    }


    /**
     * 获取历史消息
     * @param isFirst 是否重置分页位置
     */
    private suspend fun getMessageBefor(isFirst: Boolean = false) {
        // A first load starts again from the newest page, drops the middle-load anchor and sets
        // enterDataType back to 0.
        if (isFirst) {
            messageFirst = null
            messageLast = null
            enterDataType = 0
        }
        // Queries the page before messageFirst. distinctUntilChanged skips an emission equal to
        // the previous one, so an unchanged page is not posted twice.
        ImRepository.getMessageBefore(chatId, chatInfo?.type, chatInfo?.groupType, messageFirst)
            .flowOn(Dispatchers.IO)
            .catch { logMessageBeforeError(it) }
            .distinctUntilChanged()
            .collect {
                // Read handling runs in its own coroutine and is not awaited, so posting the page
                // does not wait for it.
                viewModelScope.launch(Dispatchers.IO) { readMessagesBefore(it) }
                if (it.isNullOrEmpty().not()) {
                    resetFirstMessage(it.last())
                    if (isFirst) {
                        messageLast = it.first()
                    }
                    allEntity.postValue(it)
                } else {
                    allEntity.postValue(null)
                }
            }
    }


    /**
     * 发送会话同步请求
     */
    fun dealSync4(startMid: String? = null) {
        // Only one sync runs at a time: the previous job is cancelled before a request for up to
        // 100 messages from startMid is sent. The result goes to DealSyncHistoryCallback.
        dealSync4Job?.cancel()
        dealSync4Job = viewModelScope.launch(Dispatchers.IO) {
            val sender = SenderSync4(this@CusMessageViewModel.chatId, startMid, 100)
            ImSendCenter.sendMessage(sender, DealSyncHistoryCallback(this@CusMessageViewModel))
        }
    }

    fun updateEntityItemByMid(mid: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            updateEntityItemByMidBody(mid)
        }
    }

    /**
     * The checks run in order and the first match wins. Type 1 with groupType 1 gives true. Type 1
     * with groupType 0, 2 or 3 and a bpId gives true only when a pending record exists with state
     * false. Any other kind apart from 0 and 6 posts nothing. Any exception is logged and nothing
     * is posted.
     */
    internal fun getCorpAuth() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (chatInfo?.type == 1 && chatInfo?.groupType == 1) {
                    corpAuthState.postValue(true)
                    return@launch
                }
                if (chatInfo?.bpId.orEmpty().isNotEmpty() && chatInfo?.type == 1 && (chatInfo?.groupType == 0 || chatInfo?.groupType == 3||chatInfo?.groupType == 2)) {
                    corpAuthState.postValue(ImRepository.getMyPendingMsgByUid().let { it != null && !it.state })
                    return@launch
                }
                if (chatInfo?.type != 0 && chatInfo?.type != 6) return@launch
                // An empty chat bpId falls back to the login user's. Example: a type 0 chat with
                // no bpId compares the login bpId with itself, so false is posted and the
                // real-name lookup is skipped.
                val bpId = if (chatInfo?.bpId.orEmpty().isEmpty()) {
                    ImConst.loginUserInfo?.bpId?.toString()
                } else {
                    chatInfo?.bpId
                }
                if (!bpId.isNullOrEmpty() && bpId == ImConst.loginUserInfo?.bpId?.toString()) {
                    corpAuthState.postValue(false)
                    return@launch
                }
                corpAuthState.postValue(ImRepository.getRealNameAuthInfo().let { it != null && !it.state })
            } catch (e: Exception) {
                ZLog.d("获取网络防诈骗开关失败,${e.message}")
            }

        }
    }

    internal fun getMessageAfter() {
        // started at once, so its fetch is asked before a history reload that follows it
        viewModelScope.launch(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {
            ImRepository.getMessageNews(chatId, chatInfo?.type, chatInfo?.groupType)
                .catch { logMessageAfterError(it) }
                .flowOn(Dispatchers.IO)
                .collect(MessageAfterCollector(this@CusMessageViewModel))
        }
    }

    /**
     * enterDataType is set before the coroutine starts, so it already reads 1 while the body runs.
     * A first history load sets it back to 0.
     */
    internal fun getFeatRelative(mid: String?) {
        enterDataType = 1
        viewModelScope.launch(Dispatchers.IO) {
            getFeatRelativeBody(mid)
        }
    }


    /**
     * Loads the messages after the messageLast anchor and hands them to MiddenDataLoadedHandler.
     * With no anchor, its mid becomes the text "null".
     */
    fun loadMiddenData() {
        viewModelScope.launch(Dispatchers.IO) {
            historyRepository.featRelativeAfter(
                chatId, messageLast?.mid.toString(), chatInfo?.type, chatInfo?.groupType,
                MiddenDataLoadedHandler(this@CusMessageViewModel)
            )
        }
    }


    internal fun resetFirstMessage(pojo: ImInfoItemPojo) {
        // Orders are compared as numbers, so "9" ranks before "10"; while messageFirst (or its
        // order) is null, any pojo with a numeric order moves it.
        val order = pojo.order?.toLongOrNull()
        val firstOrder = messageFirst?.order?.toLongOrNull()
        if (order != null && (firstOrder == null || order < firstOrder)) {
            messageFirst = pojo
        }
    }


    /**
     * 获取对话的背景图片
     */
    private suspend fun getChatBackground() {
        // A null emission posts nothing. A value that parses as an integer is posted as its
        // decimal text, so "007" becomes "7"; anything else is turned into a file path by
        // FileUtils.buildFilePath.
        bgRepository.getReadyBg(chatId)
            .catch { toastShow.postValue(it.message) }
            .collect {
                it?.apply {
                    chatBgLiveData.postValue(
                        try {
                            Integer.parseInt(value).toString()
                        } catch (e: Exception) {
                            FileUtils.buildFilePath(value).toString()
                        }
                    )
                }
            }
    }

    fun sendMessage(text: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // The reply is taken and cleared before the send. A reply that carries a reminder goes
            // through reminderReply, which sends in another coroutine, so the draft may be cleared
            // before that reply is sent.
            val reply = replyMessage.value
            replyMessage.postValue(null)
            if (reply?.reminderPojo != null) {
                reminderReply(text, reply)
            } else {
                ImRepository.sendMessage(chatId, chatInfo?.type, text, reply)
            }
            draftRepository.clearDraft(chatId)
        }
    }

    fun sendCallMsg(type: Int, status: Int, time: Long? = 0L){
        viewModelScope.launch(Dispatchers.IO) {
            ImRepository.sendCallMessage(chatId, type, status,time)
        }
    }

    /**
     * Same reply and draft handling as sendMessage, but without the reminder branch.
     */
    fun sendLocationMessage(text: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val reply = replyMessage.value
            replyMessage.postValue(null)
            ImRepository.sendLocationMessage(chatId, chatInfo?.type, text, reply)
            draftRepository.clearDraft(chatId)
        }
    }

    fun sendPraise() {
        viewModelScope.launch(Dispatchers.IO) {
            ImRepository.sendPraise(chatId, chatInfo?.type)
        }
    }

    fun sendVoice(fileId: String, filePath: String, duration: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            SendVoiceTask(filePath, this@CusMessageViewModel, fileId, duration).execute()
        }
    }

    /**
     * Sends the voice message once objectKey is known. It is internal so the voice task can call
     * it.
     */
    internal fun sendVoiceService(fileId: String?, duration: Int, objectKey: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            ImRepository.sendVoice(chatId, fileId, chatInfo?.type, duration, objectKey)
        }
    }

    /**
     * Works as a toggle. If the login user already reacted with this emoji, hasEmoji returns the
     * id of that reaction and it is deleted; otherwise the emoji is sent.
     */
    fun sendExpression(emoji: Emoji?, mid: String?, data: ImInfoItemPojo?) {
        viewModelScope.launch(Dispatchers.IO) {
            val emId = hasEmoji(emoji, data)
            if (emId.isNullOrEmpty()) {
                ImRepository.sendExpression(chatId, chatInfo?.type, emoji, mid)
            } else {
                ImRepository.deleteExpression(chatId, emId, mid)
            }

        }
    }

    /**
     * Looks for an entry whose emoji equals emoji.tag and returns the login user's id from its
     * senderIds map. The first matching entry that contains the user wins, and null data or a null
     * list gives null.
     */
    private fun hasEmoji(emoji: Emoji?, data: ImInfoItemPojo?): String? {
        if (data?.expressionList != null) {
            data.expressionList!!.forEach {
                if (it.emoji == emoji?.tag) {
                    if (it.senderIds.containsKey(ImConst.loginUserInfo?.userId)) {
                        return it.senderIds[ImConst.loginUserInfo?.userId]
                    }
                }
            }
            return null
        } else {
            return null
        }
    }

    fun removeExpression(expMid: String?, mid: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            ImRepository.deleteExpression(chatId, expMid, mid)
        }
    }

    /**
     * Repeats a message: type 13 sends a praise, type 0 resends its text through sendMessage, so
     * any pending reply is attached and cleared. Other types do nothing.
     */
    fun addOne(data: ImInfoItemPojo?) {
        when (data?.type) {
            13 -> sendPraise()
            0 -> {
                sendMessage(data?.content)
            }
        }
    }


    fun saveDraft(text: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            draftRepository.saveDraft(chatId, text)
        }
    }

    /**
     * Returns a new LiveData each call. When there is no stored draft, nothing is ever posted to
     * it.
     */
    fun getDraft(): MutableLiveData<String> {
        val draft = MutableLiveData<String>()
        viewModelScope.launch(Dispatchers.IO) {
            draftRepository.getDraft(chatId)?.apply {
                draft.postValue(this)
            }
        }
        return draft
    }

    fun fileBubblesOnClick(
        pojo: ImInfoItemPojo,
        onClickType: Int? = 0,
        activity: Activity?
    ) {
        // The content is parsed as both bean kinds. Type 4 messages take fileId and orgFileName
        // from the file bean, and every other type takes fileId and fileName from the edit bean.
        val fileBean =
            GsonUtil.getInstance().fromJson(pojo.content, MessageBodyFileBean.FileMessageBean::class.java)
        val fileBeanEdit =
            GsonUtil.getInstance().fromJson(pojo.content, MessageBodyFileEditBean::class.java)
        val fileId: String?
        val fileUrl: String?
        if (pojo.type != 4) {
            fileId = fileBeanEdit?.fileId
            fileUrl = fileBeanEdit?.fileName
        } else {
            fileId = fileBean?.fileId
            fileUrl = fileBean?.orgFileName
        }

        //在线访问
        val wpsFileBean = WpsJumpValueBean(
            fileId,
            fileUrl,
            chatId,
            pojo.type,
            pojo.mid,
            chatInfo?.type,
            pojo.senderUid,
            pojo.senderName,
            ImConst.loginUserInfo?.bpId.toString(),
            null,
            if (onClickType == 0 || onClickType == 2) "read" else "write"
        )
        // 0 always opens the file. 2 opens it only for names WpsUtil accepts for preview, and
        // every other value, including null, is treated as an edit. Only 0 and 2 open in "read"
        // mode, so a null onClickType opens in "write".
        when (onClickType) {
            0 -> fileJump(onClickType, wpsFileBean, activity)//下载
            2 -> {
                if (WpsUtil.isWpsPreview(fileUrl)) {
                    fileJump(onClickType, wpsFileBean, activity)
                } else {
                    JvtdToast.show(OriginalContext.INSTANCE.context?.getString(R.string.online_preview_not_supported))//不支持在线预览
                }
            }//预览
            else -> {
                //编辑
                if (WpsUtil.isWpsEdit(fileUrl)) {
                    fileJump(onClickType, wpsFileBean, activity)
                } else {
                    JvtdToast.show(OriginalContext.INSTANCE.context?.getString(R.string.online_edit_not_supported))//不支持在线编辑
                }
            }
        }
    }

    fun readReport(data: ImInfoItemPojo?) {
        // A type 5 message that is unhandled and has a mid is also marked read, then still falls
        // through to the general read report. Type 16 sends no report at all, and null data still
        // reaches ReadReportTask.
        if (data?.type == 5) {
            if (data.handleState == 0 && data.mid != null) {
                viewModelScope.launch(Dispatchers.IO) {
                    MarkReadTask(data).run()
                }
            }
        } else if (data?.type == 16) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            ReadReportTask(data, this@CusMessageViewModel).run()
        }
    }

    fun playReport(data: ImInfoItemPojo?) {
        viewModelScope.launch(Dispatchers.IO) {
            ImRepository.playReport(chatId, data)
        }
    }


    /**
     * onClickType  0：下载  2：预览  1：编辑
     */
    internal fun fileJump(
        onClickType: Int? = 0,
        wpsJumpValueBean: WpsJumpValueBean?,
        activity: Activity?
    ) {
        // Download (0) and edit (1) open the web view from the given activity with request code
        // 99. Every other value, including 2 and null, opens the edit-record page from the
        // application context. The bean travels as a JSON string under "wpsFileBean".
        if (onClickType == 1 || onClickType == 0) {
            ARouter.getInstance().build("/im/wps/webview")
                .withString("wpsFileBean", GsonUtil.getInstance().toJson(wpsJumpValueBean))
                .navigation(activity, 99)
        } else {
            ARouter.getInstance().build("/im/wps/editRecord")
                .withString("wpsFileBean", GsonUtil.getInstance().toJson(wpsJumpValueBean))
                .navigation(OriginalContext.INSTANCE.context)
        }
    }

    /**
     * 旺加特已读上报
     */
    fun reminderReadReport(data: ImInfoItemPojo?, isAutoReadAction: Boolean = true) {
        // Nothing is reported when the message has no reminder id, when the reminder was sent by
        // the login user, or when this is an automatic read of a type 16 message. The result goes
        // to ReminderReadReportCallback, and a thrown exception's message is shown as a toast.
        val reminderId = data?.reminderPojo?.reminder?.reminderId
        if (reminderId.isNullOrEmpty()) {
            return
        }
        val reminderSenderUid = data?.reminderPojo?.reminder?.senderUid
        if (reminderSenderUid == ImConst.loginUserInfo?.userId) {
            return
        }
        //自动已读
        if (isAutoReadAction && data?.type == 16) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                ImRepository.reminderReadReport(
                    chatId, reminderId, reminderSenderUid, data?.serverSendTime,
                    ReminderReadReportCallback
                )
            } catch (e: Exception) {
                toastShow.postValue(e.message)
            }


        }
    }


    /**
     * 发送编辑文件
     */
    fun sendFileDataDeal(wpsJumpValueBean: WpsJumpValueBean, comments: String?) {
        // The edit bean is built from the login user's id and name, the file's title, the comments
        // and the fileId, then handed to the overload that takes the bean.
        val fileBean = MessageBodyFileEditBean(
            ImConst.loginUserInfo?.userId,
            ImConst.loginUserInfo?.userFullName,
            wpsJumpValueBean.title,
            comments,
            wpsJumpValueBean.fileId
        )
        viewModelScope.launch(Dispatchers.IO) { sendFileDataDeal(wpsJumpValueBean, fileBean) }
    }

    /**
     * 针对旺加特回复
     */
    fun reminderReply(text: String?, pojo: ImInfoItemPojo?) {
        // An empty or null text shows a toast and sends nothing.
        if (text.isNullOrEmpty()) {
            JvtdToast.show(R.string.wang_reply_not_empty)
            return
        }
        viewModelScope.launch(Dispatchers.IO) { reminderReplyBody(text, pojo) }
    }

    /**
     * 稍后处理
     */
    fun dealLater(chatId: String?, mid: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // This call resolves to the three-argument dealLater, which takes the view model, not
            // to this method.
            dealLater(chatId, mid, this@CusMessageViewModel)
        }
    }

    /**
     * 多选后，点击转发
     * forwardingType:0为单条转发，1为合并转发,2为截图转发
     */
    fun multipleForwarding(
        multiSelectMap: HashMap<String, ImInfoItemPojo>?,
        fragmentManager: FragmentManager,
        forwardingType: Int
    ) {
        // Modes 0 and 1 first check every selected message with isForwardable, and any failure
        // shows the notice dialog and stops. Mode 2 skips that check. Messages go in HashMap
        // iteration order, not in the order they were selected, and a null map forwards an empty
        // list.
        when (forwardingType) {
            0 -> {
                val tempMsgList = mutableListOf<ImInfoItemPojo>()
                val booleanList = mutableListOf<Boolean>()
                multiSelectMap?.forEach {
                    booleanList.add(
                        isForwardable(it.value)
                    )
                }
                if (booleanList.contains(false)) {
                    JvtdDialog().apply {
                        arguments = Bundle().apply {
                            putSerializable(
                                "key_params_data",
                                JvtdDialogDataBean().apply {
                                    title = ""
                                    message =
                                        "选择的消息中，聊天记录/表情/语音/红包/文件/未发出的消息/系统消息/未知消息类型及其他特殊消息类型不能转发/合并转发"
                                    btnTxtTitle = JvtdRes.getString(R.string.wang_btn_change_time)
                                    btnCancelTitle = JvtdRes.getString(R.string.cancel)
                                    btnTxtTitle = JvtdRes.getString(R.string.sure)
                                }
                            )
                        }
                        onCancelListener = ForwardingClickNoOpA
                        onOkListener = ForwardingClickNoOpB
                        show(fragmentManager)
                    }
                    return
                }

                multiSelectMap?.forEach {
                    tempMsgList.add(
                        it.value
                    )
                }
                jumpForwardingPage(tempMsgList, forwardingType)
            }
            1 -> {
                val tempMsgList = mutableListOf<ImInfoItemPojo>()
                val booleanList = mutableListOf<Boolean>()
                multiSelectMap?.forEach {
                    booleanList.add(
                        isForwardable(it.value)
                    )
                }
                if (booleanList.contains(false)) {
                    JvtdDialog().apply {
                        arguments = Bundle().apply {
                            putSerializable(
                                "key_params_data",
                                JvtdDialogDataBean().apply {
                                    title = ""
                                    message =
                                        "选择的消息中，聊天记录/表情/语音/红包/文件/未发出的消息/系统消息/未知消息类型及其他特殊消息类型不能转发/合并转发"
                                    btnTxtTitle = JvtdRes.getString(R.string.wang_btn_change_time)
                                    btnCancelTitle = JvtdRes.getString(R.string.cancel)
                                    btnTxtTitle = JvtdRes.getString(R.string.sure)
                                }
                            )
                        }
                        onCancelListener = ForwardingClickNoOpC
                        onOkListener = ForwardingClickNoOpD
                        show(fragmentManager)
                    }
                    return
                }

                val pojoList = mutableListOf<ImInfoItemPojo>()
                multiSelectMap?.forEach {
                    pojoList.add(it.value)
                }

                // The record's title depends on the chat type: the group name for 1, a fixed text
                // for 6, and the chat name plus the login user's name for 0. Other types give a
                // null title.
                val title = when (chatInfo?.type) {
                    1 -> "${chatInfo?.name}群的聊天记录"
                    6 -> "我的聊天记录"
                    0 -> {
                        // The !! requires DataBus to hold login info with a full name; otherwise
                        // it throws here on the main thread.
                        val loginUserInfo = DataBus.with(DataBusLoginUserInfo::class.java.simpleName).value as DataBusLoginUserInfo?
                        "${chatInfo?.name}和${loginUserInfo?.userFullName!!}的聊天记录"
                    }
                    else -> {
                        null
                    }
                }
                // All selected messages are packed into one type 15 message whose content is JSON
                // holding the title and the JSON of the whole list.
                val pojo = ImInfoItemPojo(
                    type = 15,
                    chatType = chatInfo?.type,
                    content = GsonUtil.getInstance().toJson(
                        MessageBodyChatRecordBean(
                            title,
                            GsonUtil.getInstance().toJson(pojoList)
                        )
                    ),
                    chatId = chatInfo?.chatId
                )
                tempMsgList.add(pojo)
                jumpForwardingPage(tempMsgList, forwardingType)

            }
            2 -> {
                var booleanList = mutableListOf<ImInfoItemPojo>()
                multiSelectMap?.forEach {
                    booleanList.add(it.value)
                }
                ARouter.getInstance().build("/im/forwarding/screenshots")
                    .withString("pojoList", GsonUtil.getInstance().toJson(booleanList))
                    .withString("chatTitle", chatInfo?.name)
                    .navigation(OriginalContext.INSTANCE.context)
            }
        }
    }

    private fun isForwardable(value: ImInfoItemPojo?): Boolean {
        // Only types 0, 1, 3, 13 and 14 can be forwarded, and only with sendState 2. A null
        // message gives false.
        if (value?.type == 0 || value?.type == 3 || value?.type == 14 || value?.type == 1 || value?.type == 13) {
            return (value?.sendState == 2)
        } else {
            return false
        }
    }

    private fun jumpForwardingPage(tempMsgList: MutableList<ImInfoItemPojo>, forwardingType: Int) {
        // The messages and mode travel as one JSON string under "chatForwardingBean", and the page
        // opens from the application context.
        ARouter.getInstance()
            .build("/im/forwarding/selectContacts")
            .withString(
                "chatForwardingBean", GsonUtil.getInstance().toJson(
                    ChatForwardingBean(
                        msgBeanList = tempMsgList,
                        forwardingType = forwardingType
                    )
                )
            )
            .navigation(OriginalContext.INSTANCE.context)
    }


    /**
     * 消息撤回
     */
    fun sendWithdraw(chatId: String?, mid: String?) {
        // A null mid is ignored before anything is launched.
        if (mid == null) return
        viewModelScope.launch(Dispatchers.IO) {
            SendWithdrawTask(chatId, mid).execute()
        }
    }

    /**
     * 消息删除
     */
    fun sendDeleteMsg(chatId: String?, msgIds: MutableList<String?>?) {
        // Only an empty list is stopped here. A null list makes the check false and is passed on.
        if (msgIds?.isEmpty() == true) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) { sendDeleteMsgBody(chatId, msgIds) }
    }

    /**
     * lateinit, so reading it before the first sendImage or sendShooting throws. Each call
     * replaces the handle without cancelling the previous job, and UploadOssCollector cancels
     * whichever job is current.
     */
    internal lateinit var sendImageScope: Job
    /**
     *发送图片信息
     */
    fun sendImage(uri: Uri?) {
        sendImageScope = viewModelScope.launch(Dispatchers.IO) { sendImageBody(uri) }
    }


    /**
     *发送拍摄信息
     */
    fun sendShooting(url: String?, width: Int?, height: Int?) {
        sendImageScope = viewModelScope.launch(Dispatchers.IO) { SendShootingTask(url, this@CusMessageViewModel, width, height).execute() }
    }

    /**
     * The object key is built from the login user id and the file name. The message URL is that
     * key with OSS resize parameters bounding the image to 300 by 300, while the key itself is
     * kept separately for the upload.
     */
    internal suspend fun uploadOss(newFile: File, width: Int, height: Int) {
        val objectKey = JvtdOSS.getInstance()
            .getNewObjectKey(ImConst.loginUserInfo?.userId.toString(), newFile.name)
        val url = objectKey + "?x-oss-process=image/resize,m_lfit,h_300,w_300,limit_1"
        val message = ImMessageImagePojo(url, width, height, objectKey)
        // Launched in a fresh MainScope rather than viewModelScope, so neither clearing the view
        // model nor cancelling sendImageScope stops it. It waits 500 ms, then sends the message.
        // Each emitted sender triggers the upload in UploadOssCollector, and errors go to
        // uploadOssError.
        MainScope().launch(Dispatchers.IO) {
            delay(500)
            ImRepository.sendImageMessage(chatId, chatType, message.toJson())
                .catch { uploadOssError(this, it) }
                .collect(UploadOssCollector(newFile, width, height, this@CusMessageViewModel, objectKey))
        }

    }


    /**
     * 创建会议发送消息给用户
     */
    fun sendMeetMessage(members: ArrayList<String>, callback: ((String) -> Unit)) {
        // The callback is wrapped in SendMeetMessageCallback before being passed to the
        // repository.
        viewModelScope.launch(Dispatchers.IO) {
            ImRepository.sendMeetMessage(chatId, members, SendMeetMessageCallback(callback))
        }
    }

    /**
     * 邀请会议用户
     */
    fun addMeetMember(meetId: String?, members: ArrayList<String>?) {
        viewModelScope.launch(Dispatchers.IO) { addMeetMemberBody(meetId, members) }
    }

    /**
     *检测是否可以加入会议
     */
    fun enableAddMeetMember(meetId: String?, callback: ((String) -> Unit)) {
        viewModelScope.launch(Dispatchers.IO) { enableAddMeetMemberBody(meetId, callback) }
    }

    fun refuseMeet(meetId: String?, callback: ((String) -> Unit)) {
        viewModelScope.launch(Dispatchers.IO) {
            refuseMeetBody(meetId, callback)
        }
    }

    fun acceptMeet(meetId: String?, callback: ((String) -> Unit)) {
        viewModelScope.launch(Dispatchers.IO) {
            acceptMeetBody(meetId, callback)
        }
    }


    /**
     * 获取在线会议成员
     */
    fun getOnlineMeetNum(meetId: String? = null, callback: ((String) -> Unit)) {
        viewModelScope.launch(Dispatchers.IO) {
            getOnlineMeetNumBody(meetId, callback)
        }
    }

    /**
     * 发送视频消息
     * @param url 本地视频路径
     */
    fun sendVideoMessage(chatId: String, chatType: Int, url: String) {
        // Everything up to the launch runs on the calling thread. The first frame is written as a
        // PNG into the app's "videoFirstImgUrl" directory. Example: "/x/a.b.mp4" gives fileName
        // "a.b.mp4" and the file "oss_a.png". When no frame is available, the file is still
        // created with nothing written to it.
        val fileName = url.split("/").last()
        val file = File(
            OriginalContext.INSTANCE.context?.getExternalFilesDir("videoFirstImgUrl")?.absoluteFile,
            "oss_${fileName.split(".").first()}.png")
        val media = MediaMetadataRetriever()
        media.setDataSource(url)
        val fos = FileOutputStream(file)
        val frame = media.frameAtTime
        if (frame != null) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, fos)
        }
        fos.flush()
        fos.close()

        // The OSS key comes from the video's file name. The cover URL is that key with an OSS
        // snapshot request for the first frame, and width and height come from the first frame.
        val objectKey = JvtdOSS.getInstance()
            .getNewObjectKey(ImConst.loginUserInfo?.userId.toString(), fileName)
        val duration = getDuration(url)
        val picUrl = objectKey + "?x-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0,m_fast,f_jpg,ar_auto"
        val bean = MessageVideoBean(objectKey, duration.toFloat(), media.frameAtTime?.width, media.frameAtTime?.height,picUrl)
        viewModelScope.launch(Dispatchers.IO) {
            SendVideoMessageTask(chatId, chatType, bean, this@CusMessageViewModel, url, objectKey).execute()
        }
    }

    /**
     * The local file at videoUrl is uploaded under the key ossVideoUrl, and its events reach
     * ossCallBack through UploadVideoListener.
     */
    internal fun uploadVideo(videoUrl: String, ossVideoUrl: String, ossCallBack: UploadListener) {
        JvtdOSS.getInstance().upload(
            objectKey = ossVideoUrl,
            filePath = videoUrl,
            listener = UploadVideoListener(ossCallBack)
        )
    }

    /**
     * A failure in setDataSource or prepare is logged and not rethrown, and the player is released
     * before the duration is returned.
     */
    private fun getDuration(filePath: String? = null): Long {
        var duration: Long
        val mediaPlayer = MediaPlayer()
        try {
            //本地视频文件路径
            mediaPlayer.setDataSource(filePath)
            mediaPlayer.prepare()//加载视频文件信息
        } catch (e: Exception) {
            ZLog.e("获取本地视频时长失败", e)
        }
        //视频时长 单位ms
        duration = mediaPlayer.duration.toLong()
        mediaPlayer.release()  //释放视频
        return duration
    }



    /**
     * UploadOssCollector calls this after an image upload succeeds, so the ack runs on
     * viewModelScope and not on the upload callback's thread.
     */
    fun updateAck(sender: ISenderMessage<*>) {
        viewModelScope.launch(Dispatchers.IO) { UpdateAckTask(sender).execute() }
    }

    fun translate(data: ImInfoItemPojo?) {
        viewModelScope.launch(Dispatchers.IO) {
            // A "running" placeholder is posted first, then the result, or a failure text if
            // translateAudio throws. Both carry the mid, so the screen can match them to the
            // message. If both posts happen before the main thread runs, LiveData delivers only
            // the last one.
            translateAudioTxt.postValue(
                ImTranslateAudio(
                    data?.mid,
                    data?.audioPojo?.url,
                    JvtdRes.getString(R.string.im_translate_tips_running)
                )
            )
            try {
                translateAudioTxt.postValue(ImRepository.translateAudio(data))
            } catch (e: Exception) {
                translateAudioTxt.postValue(
                    ImTranslateAudio(
                        data?.mid,
                        data?.audioPojo?.url,
                        JvtdRes.getString(R.string.im_translate_tips_failure)
                    )
                )
            }
        }
    }

    private fun getChatBpId() {
        // Reads the chat row from the local database directly, once, not as a flow. A missing row
        // and an empty bpId both fall back to the login user's bpId.
        val chat = IMDatabase.get().imChatDao().findChatById(chatId)
        if (chat != null) {
            getBpIdSuccess.postValue(
                if (chat.bpId.isNullOrEmpty()) ImConst.loginUserInfo?.bpId?.toString() else chat.bpId.toString()
            )
        } else {
            getBpIdSuccess.postValue(ImConst.loginUserInfo?.bpId?.toString())
        }
    }

    /**
     * 点击云文件消息
     * onClickType  0：下载  2：预览  1：编辑
     */
    fun cloudFileClick(pojo: ImInfoItemPojo, onClickType: Int? = 0, activity: Activity?) {
        val fileBean =
            GsonUtil.getInstance().fromJson(pojo.content, MessageBodyFileBean.FileMessageBean::class.java)
        // Runs only when the file carries a fileStructureId or a folderId, and fileStructureId is
        // preferred when both are set. activity must then be non-null, because the !! inside the
        // coroutine throws otherwise. The work goes to the six-argument cloudFileClick.
        if (fileBean?.fileStructureId.orEmpty().isNotEmpty() || fileBean?.folderId.orEmpty().isNotEmpty()) {
            val fileStructureId = when {
                fileBean?.fileStructureId.orEmpty().isEmpty() -> {
                    fileBean?.folderId
                }
                else -> {
                    fileBean?.fileStructureId
                }
            }
            viewModelScope.launch(Dispatchers.IO) { cloudFileClick(fileStructureId, this@CusMessageViewModel, onClickType, fileBean, activity!!, pojo) }
        } else {
            return
        }
    }

    internal fun getStaffById(staffById: String?, token: String? = null) {
        // This runs on viewModelScope's default dispatcher, not IO. Null arguments become the text
        // "null" through toString.
        viewModelScope.launch {
            StaffByIdLoader(staffById.toString(), token.toString(), this@CusMessageViewModel).load()
        }
    }

    private fun getSameMerchantForLoginUserByUserIds(userIds: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            getSameMerchantBody(userIds)
        }
    }

    internal fun getCutToken(bpId: String?, userId: String?) {
        // Also launched without a dispatcher. toString turns a null bpId or userId into the text
        // "null".
        viewModelScope.launch {
            getCutTokenBody(bpId.toString(), userId.toString())
        }
    }

    fun updateMemberHeader(uid: String, headerUrl: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val entity = ImRepository.getMemberById(this@CusMessageViewModel.chatId, uid)
            // Writes only when the stored portrait differs. A member not found for this chat
            // counts as different, so the update still runs; it is keyed by uid alone.
            if (entity?.headPortrait != headerUrl) {
                ImRepository.updateMemberHeader(headerUrl, uid)
            }
        }
    }

    fun updateMemberNick(uid: String, nick: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val entity = ImRepository.getMemberById(this@CusMessageViewModel.chatId, uid)
            // Same rule as the header update: the nick is written when it differs or the member is
            // missing.
            if (entity?.nickName != nick) {
                ImRepository.updateMemberNick(nick, uid)
            }
        }
    }

    fun resendMessage(pojo: ImInfoItemPojo) {
        viewModelScope.launch(Dispatchers.IO) {
            resendMessageBody(pojo)
        }
    }

    fun resetSendFailure() {
        viewModelScope.launch(Dispatchers.IO) {
            historyRepository.resetHistoryMessageState(chatId)
        }

    }

    fun updateReminder(mid: String) {
        if (TextUtils.equals(lastReminderMid, mid) == false) {
            lastReminderMid = mid
            updateEntityItemByMid(mid)
        }
    }

    // 拉取 变动消息
    fun getChangeMessageList(messageChange: DataBusMessageChange): MutableLiveData<MutableList<ImInfoItemPojo>> {
        val messages = MutableLiveData<MutableList<ImInfoItemPojo>>()
        viewModelScope.launch(Dispatchers.IO) {
            val changeMessage =
                historyRepository.getMessageOfChange(
                    chatId,
                    messageChange.mids.orEmpty(),
                    chatInfo?.type,
                    chatInfo?.groupType
                )


            messages.postValue(changeMessage.toMutableList())
        }
        return messages
    }

    fun reloadSync4(reload: DataBusReloadSync4?) {
        // Syncs only when no jump target is set and the event is for this chat. A null event
        // matches only while chatId is also null.
        if (jumpMid.orEmpty().isEmpty() && reload?.chatId == chatId) {
            dealSync4()
        }
    }

}


const val FILE_DIR_CHAT = "chat"
