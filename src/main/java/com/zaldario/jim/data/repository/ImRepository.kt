/*
 * Gathers instant-messaging data for the app's chat features. Reads come from IMDatabase DAOs,
 * server lookups go through Net with ApiChat, ApiMain and ApiMeet, and outgoing actions are
 * wrapped in sender objects handed to ImSendCenter. getPojoOfEntity turns stored message rows into
 * display pojos by filling in content, mentions, reaction groups, sender identity, reminder data
 * and red-envelope receivers in a fixed order. Members missing locally are fetched from the server
 * and written to the member table, so later lookups find them there. Flow-returning methods run
 * only when collected; send methods with a callback pass it to ImSendCenter.sendMessage, and the
 * rest use sendMessageAuto.
 */
package com.zaldario.jim.data.repository

import android.text.TextUtils
import com.zaldario.common.net.ApiException
import com.zaldario.common.net.Net
import com.zaldario.common.net.RootBean
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.imview.AtBean
import com.zaldario.imview.Emoji
import com.zaldario.imview.text.JimTxtTransform
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.api.ApiChat
import com.zaldario.jim.data.api.ApiMain
import com.zaldario.jim.data.api.ApiMeet
import com.zaldario.jim.data.api.request.RequestCorpAuthState
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.api.request.RequestGetMemberOfChat
import com.zaldario.jim.data.api.request.RequestGetRealNameAuthInfo
import com.zaldario.jim.data.api.request.RequestGetStaffById
import com.zaldario.jim.data.api.request.RequestLinkDetail
import com.zaldario.jim.data.api.request.RequestTranslate
import com.zaldario.jim.data.api.request.RequestUserById
import com.zaldario.jim.data.bean.BpInfoBean
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.bean.CheckInMeetReqBean
import com.zaldario.jim.data.bean.CheckInMeetResBean
import com.zaldario.jim.data.bean.CloudFolderPermissionBean
import com.zaldario.jim.data.bean.CorpAuthStateBean
import com.zaldario.jim.data.bean.CutTokenRes
import com.zaldario.jim.data.bean.GetStaffIdResBean
import com.zaldario.jim.data.bean.ImTranslateAudio
import com.zaldario.jim.data.bean.MessageAddGroupMeetBean
import com.zaldario.jim.data.bean.MessageAddMeetMemberBean
import com.zaldario.jim.data.bean.MessageCallBean
import com.zaldario.jim.data.bean.MessageChatCfgPicBean
import com.zaldario.jim.data.bean.MessageEnableAddMeetMemberReqBean
import com.zaldario.jim.data.bean.MessageMeetOnLineNumReqBean
import com.zaldario.jim.data.bean.RedEnvelopeAssisMsgBean
import com.zaldario.jim.data.bean.SelectMeetBalanceReqBean
import com.zaldario.jim.data.buskey.DataBusChatChange
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.data.db.entity.ImChatMemberEntity
import com.zaldario.jim.data.db.entity.ImMessageEntity
import com.zaldario.jim.data.db.entity.ImMessageExpressionEntity
import com.zaldario.jim.data.pojo.ImChatPicPojo
import com.zaldario.jim.data.pojo.ImInfoExpressionPojo
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.data.pojo.ImInfoReminderPojo
import com.zaldario.jim.data.pojo.ImMessageVoicePojo
import com.zaldario.jim.data.repository.sender.ISenderMessage
import com.zaldario.jim.data.repository.sender.SenderAcceptMeet
import com.zaldario.jim.data.repository.sender.SenderAddGroupMeet
import com.zaldario.jim.data.repository.sender.SenderAddMeetMember
import com.zaldario.jim.data.repository.sender.SenderAddPrivateChat
import com.zaldario.jim.data.repository.sender.SenderAddReminder
import com.zaldario.jim.data.repository.sender.SenderAttachExpression
import com.zaldario.jim.data.repository.sender.SenderDealAllMsgs
import com.zaldario.jim.data.repository.sender.SenderDealLater
import com.zaldario.jim.data.repository.sender.SenderDealMsg
import com.zaldario.jim.data.repository.sender.SenderDeleteMsg
import com.zaldario.jim.data.repository.sender.SenderEnableAddMeetMember
import com.zaldario.jim.data.repository.sender.SenderMeetOnLineNum
import com.zaldario.jim.data.repository.sender.SenderPlayReport
import com.zaldario.jim.data.repository.sender.SenderReadChat
import com.zaldario.jim.data.repository.sender.SenderRefuseMeet
import com.zaldario.jim.data.repository.sender.SenderReminderReadReport
import com.zaldario.jim.data.repository.sender.SenderReplyReminder
import com.zaldario.jim.data.repository.sender.SenderSendMsg
import com.zaldario.jim.data.repository.sender.SenderSendReminder
import com.zaldario.jim.data.repository.sender.SenderTopChat
import com.zaldario.jim.data.repository.sender.SenderWithdraw
import com.zaldario.jim.data.repository.sender.SenderWithdrawExpression
import com.zaldario.jim.ext.buildHttp
import com.zaldario.jim.ext.isSuccess
import com.zaldario.resource.buskey.DataBusImPrivateChat
import com.zaldario.service.ossfile.JvtdOSS

import java.io.File

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref

/**
 * Declares no properties, so each call reads the database through IMDatabase.get() and the current
 * user through ImConst.loginUserInfo at call time.
 */
object ImRepository {

    /**
     * distinctUntilChanged drops an emission equal to the previous list, so collectors see no
     * repeat when the DAO emits the same rows again.
     */
    fun getChatList(): Flow<List<ImChatEntity>> {
        return IMDatabase.get().imChatDao().loadAll().distinctUntilChanged()
    }

    fun getTotalUnReadNum(): Flow<Int> = IMDatabase.get().imChatDao().queryTotalUnReadNumFlow().distinctUntilChanged()

    fun getChatListPage(): List<ImChatEntity> {
        return IMDatabase.get().imChatDao().loadAllChat()
    }

    fun deleteChat(chatId: String?) {
        IMDatabase.get().imChatDao().updateDelete(chatId)
    }

    fun queryMemberState(chatId: String?): Int {
        return IMDatabase.get().imChatDao().queryMemberState(chatId)
    }

    fun getChatTopList(): List<ImChatEntity> {
        return IMDatabase.get().imChatDao().loadTopAll()
    }

    /**
     * Both keys go through toString, so a null chatId or a missing login user is passed as the
     * literal text null.
     */
    fun getMyInfo(chatId: String?): Flow<ImChatMemberEntity?> {
        return IMDatabase.get().imChatMemberDao().queryMyInfo(chatId.toString(), ImConst.loginUserInfo?.userId.toString())
    }

    /**
     * Mention flags on the chat's messages are cleared first, then the chat-level flag is read.
     * Only when that flag is 1 is it cleared and a DataBusChatChange posted, so listeners are not
     * notified when the chat row did not change.
     */
    fun clearAtMeFlag(chatId: String?) {
        IMDatabase.get().imMessageDao().clearAtMe(chatId)
        val isAt = IMDatabase.get().imChatDao().queryIsAtMe(chatId)
        if (isAt != null && isAt == 1) {
            IMDatabase.get().imChatDao().clearIsAtMe(chatId)
            DataBus.with(DataBusChatChange::class.java.simpleName, false).postValue(DataBusChatChange())
        }
    }

    fun getChatEntity(chatId: String?): Flow<ImChatEntity?> {
         return IMDatabase.get().imChatDao().findChatByIdFlow(chatId.toString())
    }

    fun getMembers(chatId: String?): List<ImChatMemberEntity> {
       return IMDatabase.get().imChatMemberDao().queryChatMembers(chatId)
    }

    /**
     * Nothing is read until the flow is collected; the work is delegated to emitMessageBefore with
     * the given order item passed through unchanged.
     */
    fun getMessageBefore(chatId: String?, chatType: Int?, groupType: Int?, order: ImInfoItemPojo?): Flow<List<ImInfoItemPojo>?> {
        return flow { emitMessageBefore(chatId.toString(), order, chatType, groupType) }
    }

    /**
     * Cold flow whose emissions come from GetMessageNewsFlow collecting into this collector.
     */
    fun getMessageNews(chatId: String?, chatType: Int?, groupType: Int?): Flow<List<ImInfoItemPojo>> {
        return flow { GetMessageNewsFlow(chatId.toString(), chatType, groupType).collectInto(this) }
    }

    /**
     * A null input gives an empty list. Otherwise each entity is converted in turn, so the result
     * keeps the input's size and order. Each conversion may suspend on a network member lookup.
     */
    suspend fun transPojoOfEntityList(entityList: List<ImMessageEntity>?, chatType: Int?, groupType: Int?): List<ImInfoItemPojo> {
        val result = arrayListOf<ImInfoItemPojo>()
        if (entityList == null) {
            return result
        }
        entityList.forEach {
            val entity = getPojoOfEntity(it, chatType, groupType)
            result.add(entity)
        }
        return result
    }

    /**
     * Counts are derived from the row. With targetsNum 5 and readNum 2, unReadCount is 3; a
     * missing readNum or playNum counts as 0; a null targetsNum leaves the matching count null.
     */
    internal suspend fun getPojoOfEntity(it: ImMessageEntity, chatType: Int?, groupType: Int?): ImInfoItemPojo {
        val pojo = ImInfoItemPojo(
            it.mid,
            it.type,
            chatType,
            groupType,
            it.content,
            senderUid = it.senderUid,
            senderName = it.senderName,
            sendState = it.sendState,
            serverSendTime = it.serverSendTime,
            localSendTime = it.localSendTime,
            order = it.serverSendOrder,
            unReadCount = it.targetsNum?.let { targets -> (targets - (it.readNum ?: 0)) },
            unPlayCount = it.targetsNum?.let { targets -> (targets - (it.playNum ?: 0)) },
            atStateMsg = it.atStateMsg,
            handleState = it.handleState ?: 0,
            handlePlayState = it.handlePlayState ?: 0,
            originalMsgId = it.originalMsgId,
            repliedMsgId = it.repliedMsgId,
            replyContent = it.repliedMsgData,
            repliedMsgType = it.repliedMsgType,
            replySenderName = it.repliedMsgSenderName,
            redEnvelopeId = it.redEnvelopeId,
            redEnvelopeType = it.redEnvelopeType,
            desc = it.desc,
            redEnvelopeStatus = it.redEnvelopeStatus,
            redEnvelopeSendType = it.redEnvelopeSendType,
            redEnvelopeSendTime = it.redEnvelopeSendTime,
            totalMoney = it.totalMoney,
            chatId = it.chatId,
            repliedReminderId = it.repliedReminderId,
            repliedReminderData = it.repliedReminderData,
            repliedReminderSenderName = it.repliedReminderSenderName,
            repliedReminderType = it.repliedReminderType
        )
        // The builders run in this order on the same pojo. buildReminder runs after the content
        // builders and replaces content with the reminder text when a reminder exists for the mid.
        // buildRedReceiver runs last and re-serialises content for type 21.
        ImChatDealRepository.buildContentPojo(pojo)
        ImChatDealRepository.buildAt(pojo)
        buildExpression(pojo)
        // For groupType 4 no member lookup or network call is made, so sender name and portrait
        // stay as copied from the message row.
        if (groupType != 4) {
            buildMember(pojo)
        }
        buildReminder(pojo)
        buildRedReceiver(pojo)
        return pojo
    }

    /**
     * Works in two parts. For type 21, the content JSON is parsed as RedEnvelopeAssisMsgBean, each
     * assigned user gets a head portrait, a missing chatId is taken from the message found by red
     * envelope id and mid, and the bean is written back as JSON. Then, for every type, receivers
     * stored under redEnvelopeId get portraits and become redpkAssignUserList.
     */
    private suspend fun buildRedReceiver(pojo: ImInfoItemPojo) {
        if (pojo.type == 21) {
            var redPackage = GsonUtil.getInstance().fromJson(pojo.content.toString(), RedEnvelopeAssisMsgBean::class.java)
            redPackage?.redpkAssignUserList?.forEach {
                // getUserById may call the server and store the member, so a message with several
                // unknown assignees makes one request per unknown uid.
                val user = getUserById(pojo.chatId, it.uid)
                it.pic = user?.headPortrait
            }
            var chatId = redPackage?.chatId
            if (chatId.isNullOrEmpty() && redPackage != null) {
                val message =
                    IMDatabase.get().imMessageDao().queryMessageByRedId(redPackage?.redpkId.toString(), pojo.mid.toString())
                redPackage.chatId = message?.chatId
            }
            pojo.content = GsonUtil.getInstance().toJson(redPackage)
        }
        // Runs for every message type, not only type 21; the lookup key is the pojo's
        // redEnvelopeId as copied from the row.
        val redReceiverList = IMDatabase.get().imRedReceiverDao().query(pojo.redEnvelopeId)
        redReceiverList?.forEach {
            val user = getUserById(pojo.chatId, it.receiverUid)
            it.pic = user?.headPortrait
        }
        pojo.redpkAssignUserList = redReceiverList
    }

    /**
     * A local member supplies the nickname, falling back to the full name. Otherwise netUid
     * fetches the user and stores it, and getName supplies the name. Both paths pass the portrait
     * through FileUtils.buildFilePath; when the network returns nothing, name and portrait are
     * built from null.
     */
    private suspend fun buildMember(pojo: ImInfoItemPojo) {
        val member = IMDatabase.get().imChatMemberDao().queryUid(pojo.chatId, pojo.senderUid)
        if (member != null) {
            pojo.senderName = member?.nickName ?: member?.userFullName
            pojo.senderHeadPortrait = FileUtils.buildFilePath(member?.headPortrait)
        } else {
            val netUser = netUid(pojo.chatId, pojo.senderUid)
            pojo.senderName = netUser?.getName()
            pojo.senderHeadPortrait = FileUtils.buildFilePath(netUser?.headPortrait)
        }
    }

    fun getMemberByIdFlow(chatId: String?, senderUid: String?): Flow<ImChatMemberEntity?> {
        return IMDatabase.get().imChatMemberDao().queryUidFlow(chatId, senderUid)
    }

    fun getMemberById(chatId: String?, senderUid: String?): ImChatMemberEntity? {
        return IMDatabase.get().imChatMemberDao().queryUid(chatId, senderUid)
    }

    fun updateMemberHeader(headerUrl: String, uid: String) {
        IMDatabase.get().imChatMemberDao().updateHeader(headerUrl, uid)
    }

    fun updateMemberNick(nick: String, uid: String) {
        IMDatabase.get().imChatMemberDao().updateNick(nick, uid)
    }

    /**
     * Returns the stored member when one exists. Otherwise the member is fetched and stored
     * through netUid, and a converted entity with state -1 is returned. The -1 applies only to the
     * returned object, because addMember stored the row with the existing status or 0.
     */
    suspend fun getUserById(chatId: String?, uid: String?): ImChatMemberEntity? {
        val member = IMDatabase.get().imChatMemberDao().queryUid(chatId, uid)
        if (member != null) {
            return member
        }
        val netMember = netUid(chatId, uid)
        return netMember?.transEntity(chatId.toString(), state = -1)
    }

    /**
     * A null uid returns null without a request. A parsed user is inserted through addMember with
     * a null state, so an existing row keeps its status and a new one gets 0. Errors from the
     * request or from parse are not caught here.
     */
    private suspend fun netUid(chatId: String?, uid: String?): ChatMemberBean? {
        uid ?: return null
        val api = Net.of(ApiChat::class.java)
        val params = RequestData(RequestUserById(uid))
        val netUserInfo = api.getUserById(params).parse()
        netUserInfo?.let {
            addMember(chatId, it, null)
        }
        return netUserInfo
    }

    /**
     * Groups the message's reaction rows by emoji content, in first-seen order. For rows (A,u1),
     * (A,u2) and (B,u1), the result has two entries: A with names n1,n2 and B with n1.
     */
    private fun buildExpression(pojo: ImInfoItemPojo) {
        val result = arrayListOf<ImInfoExpressionPojo>()
        IMDatabase.get().imMessageExpressionDao().queryOfMid(pojo.mid).forEach {
            val exist = hasExpress(result, it)
            if (exist != null) {
                buildExpressionValue(exist, it)
            } else {
                val expressionPojo = ImInfoExpressionPojo(it.content.toString())
                buildExpressionValue(expressionPojo, it)
                result.add(expressionPojo)
            }
        }
        pojo.expressionList = result
    }

    /** 如果这个消息已经有表情写，就复用 */
    private fun hasExpress(result: ArrayList<ImInfoExpressionPojo>, it: ImMessageExpressionEntity): ImInfoExpressionPojo? {
        // Linear search over the groups built so far, compared on emoji content.
        result.forEach { exist ->
            if (exist.emoji == it.content) {
                return exist
            }
        }
        return null
    }

    /**
     * When a reminder exists for the mid, its mention rows and read-report rows are loaded by
     * reminderId, and the message content becomes the reminder text.
     */
    private fun buildReminder(pojo: ImInfoItemPojo) {
        val entity = IMDatabase.get().imReminderDao().queryOfMid(pojo.mid)
        if (entity != null) {
            val atList = IMDatabase.get().imReminderAtDetailsDao().query(entity.reminderId)
            val readList = IMDatabase.get().imReminderReadReportDao().query(entity.reminderId)
            pojo.reminderPojo = ImInfoReminderPojo(entity, atList, readList)
            pojo.content = entity.text
        }
    }

    /**
     * Adds each sender once per emoji group, keyed by senderUid as a string. A repeat by the same
     * sender is ignored, so the first expMid seen for that sender is kept. Names are comma-joined
     * with no leading comma.
     */
    private fun buildExpressionValue(res: ImInfoExpressionPojo, it: ImMessageExpressionEntity) {
        if (!res.senderIds.containsKey(it.senderUid.toString())) {
            if (res.nameList.isNotEmpty()) {
                res.nameList.append(",")
            }
            res.nameList.append(it.senderName)
            res.senderIds[it.senderUid.toString()] = it.expMid
        }
    }

    /**
     * If the request throws, the method returns at once and leaves the member table untouched.
     * Otherwise each fetched member is upserted with state 0, and the collected ids go to
     * updateMemberNotIn. A null list passes an empty id list. Failures after the request are
     * printed and swallowed.
     */
    suspend fun getChatMember(chatId: String?) {
        val result = try {
            val api = Net.of(ApiChat::class.java)
            val params = RequestData(RequestGetMemberOfChat(chatId))
            api.getChatMemberOfChatId(params)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            val data = result.parse()
            val userIds = arrayListOf<String>()
            data?.forEach {
                userIds.add(it.userId.toString())
                addMember(chatId, it, 0)
            }
            IMDatabase.get().imChatMemberDao().updateMemberNotIn(chatId, userIds)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A fresh entity carrying only chatId and uid is built when no row exists; for an existing row
     * oldEntity is null. State priority is the explicit state, then the existing row's status,
     * then 0. Whether insert replaces a row depends on the DAO.
     */
    private fun addMember(chatId: String?, it: ChatMemberBean, state: Int?) {
        val exist = IMDatabase.get().imChatMemberDao().queryUid(chatId.toString(), it.userId)
        val entity = if (exist == null) {
            ImChatMemberEntity().also { member ->
                member.chatId = chatId.toString()
                member.uid = it.userId.toString()
            }
        }else null

        val memberEntity = it.transEntity(
            chatId.toString(), oldEntity = entity, state = state ?: exist?.status ?: 0
        )
        IMDatabase.get().imChatMemberDao().insert(memberEntity)
    }

    /**
     * A null or empty chatId gives null, which differs from the empty map returned for a chat with
     * no members. Keys are uids, so a repeated uid keeps its last row.
     */
    fun getChatPics(chatId: String?): HashMap<String?, ImChatPicPojo>? {
        if (chatId.isNullOrEmpty()) {
            return null
        }
        val pics = hashMapOf<String?, ImChatPicPojo>()
        val members = IMDatabase.get().imChatMemberDao().queryChatMembers(chatId)
        if (!members.isNullOrEmpty()) {
            members.forEach {
                pics[it?.uid] = ImChatPicPojo(it?.uid, it?.userFullName, it?.headPortrait)
            }
        }
        return pics
    }

    /**
     * A link preview is tried only when the text has no mentions, FileUtils.isHttpUrl accepts it
     * and it is not a reply. Anything else is sent as type 0 with the parsed mentions and the
     * reply.
     */
    suspend fun sendMessage(chatId: String?, chatType: Int?, text: String?, replyMsg: ImInfoItemPojo?) {
        val atList = transCfgPicList(JimTxtTransform.getParseAtList(text))
        if (atList.isEmpty() && FileUtils.isHttpUrl(text.toString()) && replyMsg == null) {
            getLinkDetail(text, chatId, chatType)
        } else {
            val sender = SenderSendMsg(chatId, chatType, 0, text, atList, replyMsg)
            ImSendCenter.sendMessageAuto(sender)
        }
    }

    /**
     * Call records are sent as type 7 with chatType 0 and a JSON MessageCallBean as content.
     */
    suspend fun sendCallMessage(chatId: String?, type: Int, status: Int, time: Long?) {
        val msgCallBean = MessageCallBean(type, status, time)
        val sender = SenderSendMsg(chatId, 0, 7, GsonUtil.getInstance().toJson(msgCallBean))
        ImSendCenter.sendMessageAuto(sender)
    }

    /**
     * The request uses the text normalised by buildHttp, but linkUrl keeps the original text. A
     * success code with data sends type 14 carrying the detail JSON; any other response falls back
     * to plain type 0. An exception from the request is not caught and reaches the caller.
     */
    suspend fun getLinkDetail(text: String?, chatId: String?, chatType: Int?) {
        val api = Net.of(ApiChat::class.java)
        val requestData = RequestLinkDetail(text.toString().buildHttp())
        val data = api.getLinkDetail(RequestData(requestData))
        if (data.code.isSuccess() && data.data != null) {
            data.data?.linkUrl = text
            data.data?.isLinked = true
            val sender = SenderSendMsg(chatId, chatType, 14, GsonUtil.getInstance().toJson(data.data), emptyList(), null)
            ImSendCenter.sendMessageAuto(sender)
        } else {
            val sender = SenderSendMsg(chatId, chatType, 0, text, emptyList(), null)
            ImSendCenter.sendMessageAuto(sender)
        }
    }

    /**
     * Uses the same mention parsing as sendMessage, but sends type 6 and skips the link check.
     */
    suspend fun sendLocationMessage(chatId: String?, chatType: Int?, text: String?, replyMsg: ImInfoItemPojo?) {
        val atList = transCfgPicList(JimTxtTransform.getParseAtList(text))
        val sender = SenderSendMsg(chatId, chatType, 6, text, atList, replyMsg)
        ImSendCenter.sendMessageAuto(sender)
    }

    /**
     * Each mention keeps its uid and name; the third field is left null.
     */
    private fun transCfgPicList(atList: ArrayList<AtBean>): ArrayList<MessageChatCfgPicBean> {
        val list = arrayListOf<MessageChatCfgPicBean>()
        atList.forEach {
            list.add(MessageChatCfgPicBean(it.uid, it.name, null))
        }
        return list
    }

    /**
     * Sent as type 13 with empty content.
     */
    suspend fun sendPraise(chatId: String?, chatType: Int?) {
        val sender = SenderSendMsg(chatId, chatType, 13, "")
        ImSendCenter.sendMessageAuto(sender)
    }

      /**
       * Callbacks used by uploadFile. onSuccess also carries the width and height that were passed
       * to uploadFile.
       */
      interface SaveListener {
        fun onProgress(currentSize: Long, totalSize: Long)
        fun onSuccess(url: String?, objectKey: String,width: Int,height:Int)
        fun onFail(error: String?)
    }

    /**
     * The default objectKey is generated from the login user id and the file name on each call;
     * pass one explicitly to choose the key. The caller's listener is wrapped together with the
     * size and the file.
     */
    fun uploadFile(newFile: File, width: Int, height: Int, listener: SaveListener,
                   objectKey: String = JvtdOSS.getInstance().getNewObjectKey(ImConst.loginUserInfo?.userId.toString(), newFile.name)) {
        JvtdOSS.getInstance().upload(
            objectKey = objectKey,
            filePath = newFile.absolutePath,
            listener = UploadFileListener(listener,width,height,newFile)
        )
    }

    /**
     * Duration and URL are serialised by ImMessageVoicePojo.toJson and sent as type 2.
     */
    suspend fun sendVoice(chatId: String?, mid: String?, chatType: Int?, duration: Int, url: String?) {
        val voicePojo = ImMessageVoicePojo(duration,url)
        val sender = SenderSendMsg(chatId, chatType, 2, voicePojo.toJson())
        ImSendCenter.sendMessageAuto(sender)
    }

    /**
     * The reaction goes through sendMessage with a callback bound to the same sender instance.
     */
    suspend fun sendExpression(chatId: String?, chatType: Int?, emoji: Emoji?, mid: String?) {
        val sender = SenderAttachExpression(chatId, chatType, emoji, mid)
        ImSendCenter.sendMessage(sender, SendExpressionCallback(sender))
    }

    /**
     * Withdrawal of a reaction is sent with a callback built from the same sender instance.
     */
    suspend fun deleteExpression(chatId: String?, expMid: String?, mid: String?) {
        val sender = SenderWithdrawExpression(chatId, expMid, mid)
        ImSendCenter.sendMessage(sender, DeleteExpressionLambda(sender))
    }

    suspend fun addOrSendReminder(
        text: String?,
        to: List<MessageChatCfgPicBean>?,
        channel: Int,
        chatId: String?,
        chatType: Int,
        mid: String?,
        type: Int?,
        sendMode: String?,
        sendTime: Long?,
        callback: (sendTime: String) -> Unit
    ) {
        // An empty or null mid creates a new reminder. A non-empty mid sends a reminder tied to
        // that message and looks up the chat for its bpId, which requires a non-null chatId
        // because of the !! assertion.
        val sender =
            if (TextUtils.isEmpty(mid)) {
                SenderAddReminder(text, to, channel, chatId, chatType, type, null, sendMode, sendTime)
            } else {
                val chat = IMDatabase.get().imChatDao().findChatById(chatId!!)
                SenderSendReminder(text, to, channel, chatId, chatType, mid!!, chat?.bpId, sendMode, sendTime)
            }
        ImSendCenter.sendMessage(sender, AddOrSendReminderLambda(callback))
    }

    suspend fun replyReminder(
        text: String?,
        chatId: String?,
        chatType: Int?,
        repliedReminderId: String?,
        repliedReminderData: String?,
        repliedReminderType: Int?,
        repliedReminderSenderName: String?,
        callback: (sendTime: String) -> Unit
    ) {
        // The reply is sent with a fixed type 17 and no mention list.
        val sender = SenderReplyReminder(
            chatId,
            chatType,
            17,
            text,
            null,
            repliedReminderId,
            repliedReminderData,
            repliedReminderType,
            repliedReminderSenderName
        )
        ImSendCenter.sendMessage(sender, ReplyReminderCallback(callback))
    }

    /**
     * Each collection builds a RemoveChatSender and emits its send result once.
     */
    fun removeChat(chatId: String?, memoryLine: String?): Flow<Any> {
        return flow { emit(RemoveChatSender(chatId.toString(), memoryLine.toString()).send()) }
    }

       /**
        * An existing chat is looked up first: the user's own id uses queryMyChat, any other id
        * uses queryPrivateChat. A found chatId goes straight to callback with no request.
        * Otherwise a two-entry picture list, the other person first and then the login user, is
        * serialised and sent with SenderAddPrivateChat. A null person does nothing and never calls
        * callback.
        */
       suspend fun addPrivateChat(person: DataBusImPrivateChat, callback: (chatId: String) -> Unit) {
        // Mutable flag starting at true, shared by reference with AddPrivateChatLambda.
        val useChat = Ref.BooleanRef().apply { element = true }
        person.person?.let { person ->
            var chatId: String? = null
            if (person.id.toString() == ImConst.loginUserInfo?.userId) {
                chatId = IMDatabase.get().imChatMemberDao().queryMyChat(person.id.toString())
            } else {
                chatId = IMDatabase.get().imChatMemberDao().queryPrivateChat(person.id.toString())
            }
            chatId?.let {
                callback(it)
            } ?: kotlin.run {
                val pojo = arrayListOf<ImChatPicPojo>()
                pojo.add(ImChatPicPojo(person.id.toString(), person.name, person.headPortrait))
                pojo.add(getMyPicPojo())
                val listStr = GsonUtil.getInstance().toJson(pojo)
                ImSendCenter.sendMessage(SenderAddPrivateChat(person.id.toString(), listStr), AddPrivateChatLambda(useChat, callback, person, listStr))
            }
        }
    }

    /**
     * Built from the current login user; every field is null when no user is logged in.
     */
    private fun getMyPicPojo(): ImChatPicPojo =
        ImChatPicPojo(ImConst.loginUserInfo?.userId, ImConst.loginUserInfo?.userFullName, ImConst.loginUserInfo?.headPortrait)


    suspend fun topChat(chatId: String?, isTopChat: Boolean) {
        val sender = SenderTopChat(chatId, isTopChat)
        ImSendCenter.sendMessageAuto(sender)
    }

    /**
     * Cold flow delegating to emitChatMid when collected.
     */
    suspend fun getChatMid(mid: String?, chatType: Int?, groupType: Int?): Flow<ImInfoItemPojo> {
        return flow { emitChatMid(mid, chatType, groupType) }
    }

    /**
     * Each collection sends one read report for the given items and emits the send result.
     */
    suspend fun readReport(chatId: String?, data: List<ImInfoItemPojo>?): Flow<Any?> {
        return flow { emit(ReadReportSender(data, chatId.toString()).send()) }
    }

    /**
     * Playback is reported only for messages from other users whose handlePlayState is 0 or 1. A
     * null data fails the state check, so the !! is reached only with non-null data.
     */
    suspend fun playReport(chatId: String?, data: ImInfoItemPojo?) {
        if (data?.senderUid != ImConst.loginUserInfo?.userId
            && (data?.handlePlayState == 0 || data?.handlePlayState == 1)
        ) {
            val sender = SenderPlayReport(chatId, data)
            ImSendCenter.sendMessage(sender, PlayReportCallback(data!!))
        }
    }

    suspend fun readChat(chatId: String?, mid: String?, seqId: String?) {
        val sender = SenderReadChat(chatId, mid, seqId)
        ImSendCenter.sendMessageAuto(sender)
    }

    /**
     * A report is sent only when the login user has no stored read report for this reminder, and
     * the reminder is either unknown locally or has a handleState other than 2.
     */
    suspend fun reminderReadReport(chatId: String?, reminderId: String?, targetUid: String?, sendTime: Long?, callback: (sendTime: String) -> Unit) {
        if (reminderId.isNullOrEmpty()) {
            return
        }
        val count = IMDatabase.get().imReminderReadReportDao().queryCount(reminderId, ImConst.loginUserInfo?.userId)
        val reminderEntity = IMDatabase.get().imReminderDao().getReminder(reminderId)
        if (count == null || count == 0) {
            if (reminderEntity == null || reminderEntity.handleState != 2) {
                val sender = SenderReminderReadReport(chatId, reminderId, targetUid)
                sendTime?.let {
                    // The header time is the later of sendTime and now. A sendTime 5000 ms ahead
                    // is kept; one in the past is replaced by the current time.
                    sender.getHeader()?.time = it.coerceAtLeast(System.currentTimeMillis())
                }
                ImSendCenter.sendMessage(sender, ReminderReadReportCallback(callback))
            }
        }
    }

    suspend fun sendFileMessage(chatId: String?, chatType: Int?, type: Int?, content: String?) {
        val sender = SenderSendMsg(chatId, chatType, type, content)
        ImSendCenter.sendMessageAuto(sender)
    }

    suspend fun dealLater(chatId: String?, mid: String?, callback: (sendTime: String) -> Unit) {
        val sender = SenderDealLater(chatId, mid)
        ImSendCenter.sendMessage(sender, DealLaterLambda(callback))
    }

    suspend fun dealMsg(mid: String?, callback: (sendTime: String) -> Unit) {
        val sender = SenderDealMsg(mid)
        ImSendCenter.sendMessage(sender,DealMsgLambda(callback))
    }

    suspend fun dealAllMsgs(callback: (sendTime: String) -> Unit) {
        val sender = SenderDealAllMsgs()
        ImSendCenter.sendMessage(sender, DealAllMsgsLambda(callback))
    }

    suspend fun deleteMsg(chatId: String?, msgIds: List<String>?) {
        val sender = SenderDeleteMsg(chatId, msgIds)
        ImSendCenter.sendMessageAuto(sender)
    }

    suspend fun withdraw(chatId: String?, mid: String?) {
        val sender = SenderWithdraw(chatId, mid)
        ImSendCenter.sendMessageAuto(sender)
    }

    /**
     * Cold flow; the call inside runs only when it is collected.
     */
    fun sendVideoMessage(chatId: String?, chatType: Int?, content: String?): Flow<ISenderMessage<*>> {
        return flow { sendVideoMessage(chatId, chatType, content) }
    }

    /**
     * Sends an already built image or video sender as is.
     */
    suspend fun sendImageOrVideo(sender: ISenderMessage<*>) {
        ImSendCenter.sendMessageAuto(sender)
    }

    /**
     * Cold flow; the call inside runs only when it is collected.
     */
    fun sendImageMessage(chatId: String?, chatType: Int?, content: String?): Flow<ISenderMessage<*>> {
        return flow { sendImageMessage(chatId, chatType, content) }
    }

    /**
     * Builds an instant meeting request with a fixed conversionType of 24, the login user's bpId
     * as a string, a topic made of the staff name plus a fixed suffix, and an empty org id list.
     * The null slots and the empty string follow MessageAddGroupMeetBean's constructor order.
     */
    suspend fun sendMeetMessage(chatId: String?, members: ArrayList<String>?, callback: (sendTime: String) -> Unit) {
        val conversionType = 24
        val mcuBpId = ImConst.loginUserInfo?.bpId.toString()
        val topicName = "${ImConst.loginUserInfo?.staffName}的即时会议"
        val mcuOrgIds = arrayListOf<String>()
        val body = MessageAddGroupMeetBean(
            conversionType,
            "",
            mcuBpId,
            chatId,
            topicName,
            null,
            null,
            null,
            members,
            mcuOrgIds
        )
        val sender = SenderAddGroupMeet(body)
        ImSendCenter.sendMessage(sender, SendMeetMessageCallback(callback))
    }

    suspend fun addMeetMember(meetId: String?, members: ArrayList<String>?) {
        val sender = SenderAddMeetMember(MessageAddMeetMemberBean(meetId, members))
        ImSendCenter.sendMessageAuto(sender)
    }

    suspend fun enableAddMeetMember(meetId: String?, callback: (sendTime: String) -> Unit) {
        val sender = SenderEnableAddMeetMember(MessageEnableAddMeetMemberReqBean(meetId))
        ImSendCenter.sendMessage(sender, EnableAddMeetMemberLambda(callback))
    }

    suspend fun getOnlineMeetNum(meetId: String? = null, callback: (sendTime: String) -> Unit) {
        val sender = SenderMeetOnLineNum(MessageMeetOnLineNumReqBean(meetId))
        ImSendCenter.sendMessage(sender, OnlineMeetNumCallback(callback))
    }

    suspend fun refuseMeet(meetId: String?, callback: (sendTime: String) -> Unit) {
        val sender = SenderRefuseMeet(meetId)
        ImSendCenter.sendMessage(sender, RefuseMeetCallback(callback))
    }

    suspend fun acceptMeet(meetId: String?, callback: (sendTime: String) -> Unit) {
        val sender = SenderAcceptMeet(meetId)
        ImSendCenter.sendMessage(sender, AcceptMeetLambda(callback))
    }

    /**
     * Returns the response's data field directly, not through parse.
     */
    suspend fun getAppreciationResidue(): Int? {
        val api = Net.of(ApiMeet::class.java)
        val mData = RequestData(SelectMeetBalanceReqBean())
        return api.getAppreciationResidue(mData).data
    }

    /**
     * Like getAppreciationResidue, returns data straight from the response.
     */
    suspend fun checkInMeet(meetId: String?): CheckInMeetResBean? {
        val api = Net.of(ApiMeet::class.java)
        val mData = RequestData(CheckInMeetReqBean(meetId))
        return api.checkInMeet(mData).data
    }

    @Throws(ApiException::class)
    suspend fun translateAudio(data: ImInfoItemPojo?): ImTranslateAudio? {
        // The stored audio url is used as an OSS object key and turned into a full URL for the
        // translation request.
        val fileUrl = JvtdOSS.getInstance().getOssUrl(objectKey = data?.audioPojo?.url.toString())
        val params =RequestTranslate(data?.mid, "YOUR_APP_KEY", fileUrl)
        val api = Net.of(ApiChat::class.java)
        return api.translateAudio(RequestData(params)).parse()
    }

    /**
     * Cold flow backed by FolderPermissionFlow for the given folder id.
     */
    suspend fun getMyOperateFolderPermission(
        fileStructureId: String?): Flow<CloudFolderPermissionBean?> {
        return flow { FolderPermissionFlow(fileStructureId).collectInto(this) }
    }

    /**
     * The token goes through toString, so a null token is passed as the text null.
     */
    fun getStaffById(requestGetStaffById: RequestGetStaffById, token: String? = null): Flow<GetStaffIdResBean?> {
        return flow { StaffByIdFlow(requestGetStaffById, token.toString()).collectInto(this) }
    }

    /**
     * Cold flow delegating to emitCutToken for the given bpId.
     */
    fun getCutToken(bpId: String): Flow<RootBean<CutTokenRes>?> {
        return flow { emitCutToken(bpId) }
    }

    /**
     * Cold flow backed by SameMerchantFlow for the given user ids.
     */
    fun getSameMerchantForLoginUserByUserIds(requestUserIds: List<String>): Flow<List<BpInfoBean>?> {
        return flow { SameMerchantFlow(requestUserIds).collectInto(this) }
    }

    // 查询当前企业的认证状态
    @Throws(ApiException::class)
    suspend fun getMyPendingMsgByUid(): CorpAuthStateBean? {
        // When the login user has no bpId, null is returned and no request is made.
        if (ImConst.loginUserInfo?.bpId == null)return null
        val api = Net.of(ApiMain::class.java)
        return api.getCorpAuthState(RequestData(
            RequestCorpAuthState(bpId = ImConst.loginUserInfo?.bpId.toString()))
        ).parse()
    }
 // 查询当前用户的实名认证信息
    @Throws(ApiException::class)
    suspend fun getRealNameAuthInfo(): CorpAuthStateBean? {
        // Keyed by the login user's id as a string.
        val api = Net.of(ApiMain::class.java)
        return api.getRealNameAuthInfo(RequestData(
            RequestGetRealNameAuthInfo(userId = ImConst.loginUserInfo?.userId.toString()))
        ).parse()
    }
}
