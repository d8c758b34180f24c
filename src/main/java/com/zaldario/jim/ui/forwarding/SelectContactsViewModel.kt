/*
 * Backs a contact-picker screen that forwards content to the chosen chats. getAll and getGroupList
 * post filtered chat lists to chatList. The other public methods forward forwarded messages,
 * uploaded images, cloud-disk files, links and daily records to each selected chat. Most sends end
 * in sendForwardingMessage, which posts closeDialog and calls ImRepository.sendFileMessage on the
 * IO dispatcher. createGroup builds a group from the current user plus the picked members and
 * reports through createGroupSuccess, while loading and toastShow carry progress and errors.
 */
package com.zaldario.jim.ui.forwarding

import android.graphics.BitmapFactory
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.common.log.ZLog
import com.zaldario.common.net.RootBean
import com.zaldario.common.util.GsonUtil
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.api.request.RequestFileForwarding
import com.zaldario.jim.data.api.request.RequestFileForwardingReceiver
import com.zaldario.jim.data.bean.ChatForwardingBean
import com.zaldario.jim.data.bean.ChatSendFileMsgBean
import com.zaldario.jim.data.bean.CloudDiskFileBean
import com.zaldario.jim.data.bean.ForwardCreateGroupBean
import com.zaldario.jim.data.bean.GroupMemberBean
import com.zaldario.jim.data.bean.MessageBodyFileBean.FileMessageBean
import com.zaldario.jim.data.bean.MessageBodyFileBean.FileMessageChatBean
import com.zaldario.jim.data.bean.MessageLinkBean
import com.zaldario.jim.data.bean.MessageVideoBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.data.pojo.ImMessageImagePojo
import com.zaldario.jim.data.repository.ImGroupRepository
import com.zaldario.jim.data.repository.ImRepository
import com.zaldario.jim.data.repository.ImSendCenter
import com.zaldario.jim.data.repository.sender.SenderSendMsg
import com.zaldario.jim.ext.isSuccess
import com.zaldario.resource.routerResult.RouterResultOrganization
import com.zaldario.service.ossfile.JvtdOSS
import com.zaldario.service.ossfile.UploadListener
import com.zaldario.ui.toast.JvtdToast
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

class SelectContactsViewModel(private val selectContactsRepository: SelectContactsRepository) :
    JvtdViewModel() {
    /**
     * Each post replaces the whole list; getAll and getGroupList both write here, so the last one
     * to post wins.
     */
    val chatList = MutableLiveData<List<ImChatEntity>>()
    /**
     * Posted true by every single send, so a forward to several chats emits it many times.
     */
    val closeDialog = MutableLiveData<Boolean>()
    /**
     * Holds getAll's job so its collector can cancel itself after the first emission; each call to
     * getAll overwrites it.
     */
    private var chatScope: Job? = null
    private var groupScope: Job? = null

    /**
     * Posted from the addGroup callback in createGroup, off the main thread, hence postValue.
     */
    val createGroupSuccess by lazy { MutableLiveData<ForwardCreateGroupBean>() }

    /**
     * Keeps type 0 and type 6 chats plus type 1 chats whose groupType is 0..3; everything else,
     * including type 1 with a null groupType, is dropped.
     */
    fun getAll() {
        chatScope = viewModelScope.launch {
            ImRepository.getChatList().flowOn(Dispatchers.IO).catch {
                loading.postValue(false)
                ZLog.e("查询聊天数据失败", it)
            }.collect {
                loading.postValue(false)
                val list = arrayListOf<ImChatEntity>()
                if (it.isNotEmpty()) {
                    it.forEach { item ->
                        if (item.type == 0 || item.type == 6) {
                            list.add(item)
                            // type 6 chats are moved to the top
                            if (item.type == 6) {
                                list.remove(item)
                                list.add(0, item)
                            }
                        } else if (item.type == 1) {
                            item.groupType?.let {
                                if (it in 0..3) {
                                    list.add(item)
                                }
                            }
                        }
                    }
                }
                chatList.postValue(list)
                // Cancels this coroutine after the first list, so later emissions of the chat flow
                // never update chatList.
                chatScope?.cancel()
            }
        }
    }

    /**
     * 查询群组列表
     */
    fun getGroupList(imList: List<ImChatEntity>) {
        // Applies the same group filter as the type 1 branch of getAll to an already loaded list;
        // nothing suspends, so it runs to completion before the self-cancel.
        groupScope = viewModelScope.launch {
            val list = arrayListOf<ImChatEntity>()
            imList.forEach {
                if (it.type == 1) {
                    it.groupType?.let { groupType ->
                        if (groupType in 0..3) {
                            list.add(it)
                        }
                    }
                }
            }
            chatList.postValue(list)
            groupScope?.cancel()
        }
    }

    /**
     * For each chat the forwarded content is sent first, then the optional note as msgType 0;
     * every send runs in its own coroutine, so this loop does not wait for any of them.
     */
    fun moreChatDeal(
        imChatList: List<ImChatEntity>,
        chatForwardingBean: ChatForwardingBean,
        leaveContent: String? = null
    ) {
        imChatList.forEach {
            moreMessageDeal(chatForwardingBean, it)
            if (!TextUtils.isEmpty(leaveContent)) {
                sendForwardingMessage(
                    it.chatId,
                    it.type,
                    0,
                    leaveContent
                )
            }
        }
    }

    /**
     * Fetches link details for text on IO, sends them to every chat, and closes the dialog once
     * per emission; a thrown error only shows a toast and nothing is sent.
     */
    fun shareUrl(text: String?, imChatList: List<ImChatEntity>) {
        viewModelScope.launch {
            val urlDetail = selectContactsRepository.getLinkDetail(text)
            urlDetail.flowOn(Dispatchers.IO).catch {
                toastShow.postValue(it.message)
            }.collect {
                withContext(Dispatchers.IO) {
                    sendShareMsg(text, it, imChatList)
                }
                closeDialog.postValue(true)
            }

        }
    }

    private suspend fun sendShareMsg(
        text: String?,
        it: RootBean<MessageLinkBean>,
        imChatList: List<ImChatEntity>
    ) {
        // When the lookup fails or returns no data, the raw text is sent as msgType 0 instead of a
        // link card.
        if (!it.code.isSuccess() || it.data == null) {
            imChatList.forEach { chat ->
                val senderSendMsg = SenderSendMsg(chat.chatId, chat.type, 0, text, emptyList(), null)
                ImSendCenter.sendMessageAuto(senderSendMsg)
            }
            return
        }
        // Mutates the response object so the serialized card carries the original URL and the
        // linked flag.
        it.data?.apply {
            linkUrl = text
            isLinked = true
        }
        imChatList.forEach { chat ->
            val senderSendMsg = SenderSendMsg(
                chat.chatId,
                chat.type,
                14,
                GsonUtil.getInstance().toJson(
                    it.data
                ),
                emptyList(), null
            )
            ImSendCenter.sendMessageAuto(senderSendMsg)
        }
    }

    /**
     * 转存文件
     */
    fun transFile(chatId: String, objectId: String) {
        // The results are collected and discarded; only failures surface, as a toast.
        viewModelScope.launch {
            val transFile = selectContactsRepository.transFile(chatId, objectId)
            transFile.flowOn(Dispatchers.IO).catch {
                toastShow.postValue(it.message)
            }.collect()
        }
    }

    /**
     * For each emission the dialog is closed and the optional note is sent to every chat; a null
     * chats list sends no note.
     */
    fun shareDailyRecord(dailyId: String, chats: List<ImChatEntity>?, leaveContent: String? = null) {
        viewModelScope.launch {
            val transFile = selectContactsRepository.shareDailyRecord(dailyId, chats)
            transFile.flowOn(Dispatchers.IO).catch {
                toastShow.postValue(it.message)
            }.collect {
                closeDialog.postValue(true)
                if (!leaveContent.isNullOrEmpty()) {
                    chats?.forEach {
                        sendForwardingMessage(it.chatId, it.type, 0, leaveContent)
                    }
                }
            }
        }

    }

    /**
     * forwardingType 2 means an image file to upload, and both imageFile and the chat type are
     * asserted non-null. Otherwise msgType 4 items go through fileForwarding and all other items
     * are resent with their own type and content.
     */
    private fun moreMessageDeal(
        chatForwardingBean: ChatForwardingBean,
        imChatEntity: ImChatEntity
    ) {
        if (chatForwardingBean.forwardingType == 2) {
            uploadFile(chatForwardingBean.imageFile!!, imChatEntity.chatId, imChatEntity.type!!)
        } else {
            chatForwardingBean.msgBeanList?.forEach {
                if (it.type == 4) {
                    fileForwarding(it, imChatEntity)
                } else {
                    sendForwardingMessage(imChatEntity.chatId, imChatEntity.type, it.type, it.content)
                }
            }
        }
    }

    /**
     * Uploads asynchronously under a key built from the user id and file name; only onSuccess
     * continues the flow, a failure just toasts and progress is ignored.
     */
    private fun uploadFile(file: File, toChatId: String, chatType: Int) {
        val objKey =
            JvtdOSS.getInstance().getNewObjectKey((ImConst.loginUserInfo?.userId).toString(),
                file.name
            )
        JvtdOSS.getInstance().upload(objectKey = objKey, filePath = file.absolutePath, listener = object : UploadListener {
            override fun onFail(error: String?) {
                JvtdToast.show("上传失败！")
            }

            override fun onSuccess(url: String?, objectKey: String) {
                sendToService(file, objectKey, toChatId, chatType)
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {

            }
        })
    }

    private fun sendToService(file: File, objectKey: String, toChatId: String, chatType: Int) {
        // The full bitmap is decoded only to read its dimensions, then recycled at once to free
        // its pixel memory.
        val bitmap = BitmapFactory.decodeFile(file.path)
        val imageWidth = bitmap.width
        val imageHeight = bitmap.height
        bitmap.recycle()
        // OSS image-processing suffix: m_lfit scales to fit within 300x300 keeping aspect ratio,
        // and limit_1 stops smaller images being enlarged.
        val imageUrl = "$objectKey?x-oss-process=image/resize,m_lfit,h_300,w_300,limit_1"
        val pojo = ImMessageImagePojo(imageUrl, imageWidth, imageHeight, objectKey)
        sendForwardingMessage(
            toChatId,
            chatType,
            1,
            pojo.toJson()
        )
    }

    /**
     * 文件转存
     */
    private fun fileForwarding(imMessageEntity: ImInfoItemPojo, chatEntity: ImChatEntity) {
        // Parses the stored message content as a file message and requests a server-side copy of
        // that one fileId to one receiver, whose parentId is the source message mid and businessId
        // the target chat.
        val messageBodyFileBean = GsonUtil.getInstance().fromJson(
            imMessageEntity.content.toString(), ChatSendFileMsgBean::class.java
        )
        val fileIds = ArrayList<String>()
        fileIds.add(messageBodyFileBean?.fileId!!)
        val senderList = ArrayList<RequestFileForwardingReceiver>()
        senderList.add(
            RequestFileForwardingReceiver(parentId = imMessageEntity.mid, businessId = chatEntity.chatId)
        )
        val fileForwarding =
            RequestFileForwarding(fileId = fileIds, receivers = senderList)
        viewModelScope.launch(Dispatchers.IO) {
            val data = selectContactsRepository.fileForwarding(fileForwarding)
            // Every result entry overwrites the same bean, so with several returned files only the
            // last one is sent; a null or empty result sends the bean with only chatId and
            // chatType set.
            val fileChatBean = FileMessageChatBean()
            data?.forEach {
                it.value.forEach { forwardRes ->
                    fileChatBean.apply {
                        fileId = forwardRes.id
                        fileSize = forwardRes.size?.toLong()
                        url = forwardRes.download_url
                        orgFileName = forwardRes.name
                    }
                }
            }
            fileChatBean.apply {
                chatId = chatEntity.chatId
                chatType = chatEntity.type
            }
            dataDeal(fileChatBean)
        }
    }

    /**
     * Picks the message form from the file name: images and videos are sent as media with fixed
     * dimensions, and anything else as a file message.
     */
    fun sendCloudFile(
        fileBean: CloudDiskFileBean,
        chats: List<ImChatEntity>?,
        isForward: Boolean = false
    ) {
        when (FileUtils.getCloudFileType(fileBean.orgFileName)) {
            FileUtils.FileType.IMAGE -> {
                sendImage(fileBean.url, chats)
            }

            FileUtils.FileType.VIDEO -> {
                sendVideo(fileBean, chats)
            }

            else -> {
                fileSendLink(fileBean, chats, isForward)
            }
        }
    }

    private fun sendVideo(fileBean: CloudDiskFileBean, chats: List<ImChatEntity>?) {
        // OSS video snapshot at t_0 gives the first frame as a JPEG cover image.
        val imageUrl =
            fileBean.url + "?x-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0,m_fast,f_jpg,ar_auto"
        // 1372 and 1298 are the same fixed width and height that sendImage uses, since the real
        // dimensions are not known here.
        val messageVideoBean = MessageVideoBean(
            fileBean.url,
            fileBean.duration, 1372, 1298, imageUrl
        )
        chats?.forEach {
            sendForwardingMessage(
                it.chatId, it.type, 3, GsonUtil.getInstance()
                    .toJson(messageVideoBean)
            )
        }
    }

    /**
     * One pojo is built and sent as msgType 1 to each chat; the unresized URL is kept as its
     * fourth argument while the first is the thumbnail URL.
     */
    fun sendImage(url: String?, chats: List<ImChatEntity>?) {
        // 由于无法识别宽高，这里采用固定宽高
        val imageUrl = "${url}?x-oss-process=image/resize,m_lfit,h_300,w_300,limit_1"
        val pojo = ImMessageImagePojo(
            imageUrl, 1372, 1298, url
        )
        chats?.forEach {
            sendForwardingMessage(
                it.chatId, it.type, 1, pojo.toJson()
            )
        }
    }

    /**
     * isForward marks the bean as not a cloud-disk object and additionally calls transFile per
     * chat after the message is queued.
     */
    fun fileSendLink(
        fileBean: CloudDiskFileBean,
        chats: List<ImChatEntity>?,
        isForward: Boolean = false
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            chats?.forEach { chat ->
                val fileChatBean = FileMessageChatBean(
                    chat.chatId, chatType = chat.type,
                    orgFileName = fileBean.orgFileName,
                    url = fileBean.url,
                    fileSize = fileBean.fileSize,
                    fileId = fileBean.fileId,
                    isCloudDiskObject = isForward.not(),
                    fileStructureId = fileBean.fileStructureId,
                    id = fileBean.id,
                    folderId = fileBean.folderId,
                    parentId = fileBean.parentId,
                    objectType = fileBean.objectType
                )
                dataDeal(fileChatBean)
                if (isForward) {
                    transFile(chat.chatId, fileBean.objectId.toString())
                }
            }
        }
    }

    /**
     * 发送文件消息
     */
    private fun dataDeal(fileChatBean: FileMessageChatBean) {

        // Only the file fields are copied; chatId and chatType are passed separately as the send
        // target.
        val messageBodyFileBean = FileMessageBean(
            fileChatBean.orgFileName, fileChatBean.url, fileChatBean.fileSize,
            fileChatBean.fileId, fileChatBean.isCloudDiskObject, fileChatBean.fileStructureId,
            fileChatBean.id, fileChatBean.folderId, fileChatBean.parentId, fileChatBean.objectType
        )
        sendForwardingMessage(
            fileChatBean.chatId,
            fileChatBean.chatType,
            4,
            GsonUtil.getInstance().toJson(messageBodyFileBean)
        )
    }

    /**
     * Every send path ends here; closeDialog is posted before sending, so the dialog closes even
     * if the send later fails. postValue is used because this runs on an IO thread.
     */
    private fun sendForwardingMessage(
        chatId: String?,
        type: Int?,
        msgType: Int?,
        content: String?
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                closeDialog.postValue(true)
                ImRepository.sendFileMessage(chatId, type, msgType, content)
            }
        }
    }

    /**
     * loading is set before the IO work and cleared only in the addGroup callback, so a callback
     * that never fires leaves loading set.
     */
    fun createGroup(result: ArrayList<RouterResultOrganization>) {
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val userList = ArrayList<GroupMemberBean>()
            // The current user is added first, so their name leads the generated group name.
            userList.add(
                GroupMemberBean(
                    ImConst.loginUserInfo?.userId, ImConst.loginUserInfo?.userFullName,
                    ImConst.loginUserInfo?.nickName, ImConst.loginUserInfo?.headPortrait
                )
            )
            for (routerResultOrganization in result) {
                userList.add(
                    GroupMemberBean(
                        routerResultOrganization.id.toString(),
                        routerResultOrganization.name,
                        routerResultOrganization.name,
                        routerResultOrganization.headPortrait
                    )
                )
            }
            val groupName = getGroupName(userList)
            ImGroupRepository().addGroup(
                groupName,
                1,
                userList, ImConst.loginUserInfo?.bpId.toString()
            ) {
                loading.postValue(false)
                createGroupSuccess.postValue(ForwardCreateGroupBean(it, groupName, ""))
            }
        }
    }

    /**
     * Joins member names with commas and cuts the result to its first 50 characters; "Ann,Bob"
     * stays as is, a 60-character join keeps characters 0 to 49. A null name is appended as the
     * text "null".
     */
    private fun getGroupName(users: ArrayList<GroupMemberBean>): String {
        val names = StringBuilder()
        for (user in users) {
            if (names.isNotEmpty()) {
                names.append(",")
            }
            names.append(user.name)
        }
        return if (names.length > 50) names.substring(0, 50).toString() else names.toString()
    }
}
