/*
 * Loads chat messages from the local database and turns them into display models for a chat record
 * screen. Messages of a given type become a list of images grouped by date, and text messages that
 * match a search become info items carrying sender name and avatar. Each public Flow method runs
 * its query only when collected, converts the rows, then emits a single list. Text results pass
 * through buildMember, which tries the cached chat member first and otherwise asks the server, one
 * message at a time.
 */
package com.zaldario.jim.data.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import com.zaldario.common.net.Net
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.api.ApiChat
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.api.request.RequestUserById
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.bean.ImageRecordBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImChatMemberEntity
import com.zaldario.jim.data.db.entity.ImMessageEntity
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.data.pojo.ImMessageImagePojo
import com.zaldario.jim.ext.userIds
import com.zaldario.jim.ext.yyyyMMTime
import com.zaldario.service.ossfile.JvtdOSS
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RecordRepository {

    /**
     * The query and the conversion run inside the flow builder, so each collection queries the
     * database again and emits exactly one list.
     */
    suspend fun getRecordList(chatId: String, type: Int): Flow<ArrayList<ImageRecordBean>> =
        flow {
            val list =
                IMDatabase.get().imMessageDao().queryMessageByType(chatId, type)
            val messages = transImageData(list)
            emit(messages)
        }


    /**
     * @param chatId  当前会话
     * @param keyWord   搜索到的关键字
     * @param userIds    指定由谁发送
     * @param searchTime  搜索时间
     */
    suspend fun searchTextMsg(
        chatId: String,
        keyWord: String,
        userIds: ArrayList<String>,
        searchTime: Long?
    ): Flow<ArrayList<ImInfoItemPojo>> = flow {
        // 会话id与关键字通过参数绑定传入
        val args = arrayListOf<Any>(chatId)
        val builder = StringBuilder(
            "SELECT * FROM im_message WHERE chat_id = ? AND type=0"
        )
        // An empty keyword adds no LIKE filter, so every text message matching the other
        // conditions is returned. A keyword of "ab" is bound as "%ab%", matching it anywhere in
        // the content.
        if (keyWord.isNotEmpty()) {
            builder.append(" AND content LIKE ?")
            args.add("%" + keyWord + "%")
        }
        if (userIds.isNotEmpty()) {
            builder.append(" AND sender_uid IN (" + userIds.userIds + ")")
        }
        // The time filter is skipped when searchTime is null or exactly 0.
        if (searchTime != null && searchTime != 0L) {
            // Only messages whose server order is strictly greater than searchTime are kept.
            builder.append(" AND server_send_order > " + (searchTime))
        }
        //排除删除消息
        builder.append(" AND delete_msg!=1")
        //倒序排序
        builder.append(" ORDER BY server_send_order DESC")
        // The bound arguments line up with the placeholders in order: the chat id always comes
        // first, and the keyword pattern follows only when a LIKE clause was added.
        var imMessageEntiList = IMDatabase.get().imMessageDao()
            .searchMsg(SimpleSQLiteQuery(builder.toString(), args.toTypedArray()));
        val transTextMessage = transTextMessage(imMessageEntiList)
        emit(
            transTextMessage
        )

    }


    /**
     * A null list yields an empty result. Otherwise each entity maps to one item, in the query's
     * order, and this method waits for the sender lookup of each message before moving on.
     */
    suspend fun transTextMessage(list: List<ImMessageEntity>?): ArrayList<ImInfoItemPojo> {
        val listPojo: ArrayList<ImInfoItemPojo> = ArrayList()
        if (list == null) {
            return listPojo
        }
        list.forEach { messageEntity ->

            val imInfoItem = ImInfoItemPojo(
                messageEntity.mid,
                messageEntity.type,
                senderUid = messageEntity.senderUid,
                senderName = messageEntity.senderName,
                content = messageEntity.content,
                sendState = messageEntity.sendState,
                serverSendTime = messageEntity.serverSendTime,
                localSendTime = messageEntity.localSendTime,
                order = messageEntity.serverSendOrder,
                unReadCount = messageEntity.targetsNum?.minus(messageEntity.readNum ?: 0),
                unPlayCount = messageEntity.targetsNum?.minus(messageEntity.playNum ?: 0),
                atStateMsg = messageEntity.atStateMsg,
                originalMsgId = messageEntity.originalMsgId,
                repliedMsgId = messageEntity.repliedMsgId,
                replyContent = messageEntity.repliedMsgData,
                replySenderName = messageEntity.repliedMsgSenderName,
                repliedMsgType = messageEntity.repliedMsgType,
                chatId = messageEntity.chatId
            )
            // This call may make a network request for each message that has no cached member row,
            // so long results can take time.
            buildMember(imInfoItem)
            listPojo.add(imInfoItem)
        }
        return listPojo
    }

    /**
     * 构建成员信息
     */
    private suspend fun buildMember(item: ImInfoItemPojo) {
        // 通过群id ， 获取用户id ,通过用户id ， 获取用户信息
        //先读取本地缓存
        val entity: ImChatMemberEntity? =
            IMDatabase.get().imChatMemberDao()
                .queryUid(item.chatId, item.senderUid)
        if (entity != null) {
            // A non-null nickname wins over the full name. For example, nickname null and full
            // name "Li" gives "Li".
            item.senderName = if (entity.nickName != null) entity.nickName else entity.userFullName
            item.senderHeadPortrait =
                FileUtils.buildFilePath(entity.headPortrait)
        } else {
            // The server is asked only when no local member row exists. If it returns null, both
            // the name and the avatar path are built from null.
            val info = netUid(item.senderUid.toString())

            item.senderName = info?.getName()
            item.senderHeadPortrait =
                FileUtils.buildFilePath(info?.headPortrait)
        }
    }

    /**
     * 获取用户信息
     */

    private suspend fun netUid(uid: String): ChatMemberBean? {
        return Net.of(ApiChat::class.java)
            .getUserById(
                RequestData(
                    RequestUserById(
                        uid
                    )
                )
            )
            .parse()
    }

    /**
     * 根据记录查询集合，转成 图片模型的集合
     */
    fun transImageData(data: List<ImMessageEntity>?): ArrayList<ImageRecordBean> {
        val msgData: ArrayList<ImageRecordBean> = ArrayList<ImageRecordBean>()
        if (data != null) {
            for (entity in data) {
                // Each message's content is parsed as JSON into the image model. A failed parse
                // leaves the URL and thumbnail derived from null.
                val pojo: ImMessageImagePojo? = GsonUtil.getInstance()
                    .fromJson<ImMessageImagePojo>(entity.content, ImMessageImagePojo::class.java)
                val url: String? =

                    if (FileUtils.isNetUrl(pojo?.url)) {
                        pojo?.url
                    } else {

                        JvtdOSS.getInstance()
                            .getOssUrl(
                                ImConst.bucket.toString(),
                                pojo?.url.toString()
                            )
                    }
                // A message without a server send time gets a null date. It then forms its own
                // header group, apart from dated neighbours.
                val dateString: String? = entity.serverSendTime?.let { it.yyyyMMTime }
                val image: ImageRecordBean = ImageRecordBean(url, pojo?.thumbnail, dateString)
                msgData.add(image)
            }
        }
        var currentData = ArrayList<ImageRecordBean>()
        // A header entry with empty url and thumbnail and the flag true is inserted before the
        // first image and whenever the date changes. Dates A, A, B give header A, A, A, header B,
        // B. Only neighbouring images are compared, so the same date appearing again later gets a
        // second header.
        msgData.forEachIndexed { index, imageRecordBean ->
            if (index == 0) {
                //当前为0，直接插入头部
                currentData.add(ImageRecordBean("", "", imageRecordBean.date, true))
            } else {
                if (msgData[index - 1].date != imageRecordBean.date) {
                    currentData.add(ImageRecordBean("", "", imageRecordBean.date, true))
                }
            }
            currentData.add(imageRecordBean)
        }
        return currentData
    }
}
