/*
 * Room DAO for im_message, the local message store. Paging and ordering use the `order` column,
 * which is compared against caller-supplied values. Most list queries keep only msg_show=1 rows.
 * The unread queries leave out the user's own, recalled and deleted messages, and they treat
 * read_num as a JSON array of reader uids searched with json_each. updateAckSendMsg rewrites
 * order, time and sendState together for a sent message, and updateHistoryFailure turns pending
 * sends into failures.
 */
package com.zaldario.jim.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.zaldario.jim.data.db.entity.ImMessageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ImMessageDao {
    @Insert
    fun insert(message: ImMessageEntity)

    //未读消息
    @Query("select count(mid) from im_message where chat_id=:chatId and is_p2p=0 and is_recalled!=1 and is_deleted!=1 and is_self=0 and `order`>:startOrder and (read_num is null or CAST(:uid AS TEXT) NOT IN(SELECT value FROM json_each(read_num))) and msg_show=1")
    fun queryCountUnRead(chatId: String?, uid: String?, startOrder: String?): Int?

    // 查询会话的第一条未读消息
    @Query("select mid,message from im_message where chat_id=:chatId and msg_show=1 and (read_num is null or CAST(:uid AS TEXT) NOT IN(SELECT value FROM json_each(read_num))) and is_self!=1 and is_recalled!=1 and is_deleted!=1 order by `order`asc limit 1")
    fun queryFirstUnRead(chatId: String?, uid: String?): ImMessageEntity?


    @Query("select * from im_message where mid=:mid limit 1")
    fun queryMessageOfMid(mid: String?): Flow<ImMessageEntity?>

    /**
     * Matches either the red envelope id or an operation_type equal to mid, and returns the
     * highest-order match or null.
     */
    @Query("select * from im_message WHERE redEnvelopeId = :redId OR operation_type=:mid order by `order` desc limit 1")
    fun queryMessageByRedId(redId: String?, mid: String?): ImMessageEntity?

    @Query("select mid from im_message WHERE redEnvelopeId = :redId and chat_id = :chatId limit 1")
    fun queryRedMessageId(redId: String?, chatId: String?): String?

    @Query("select a.mid,a.message,a.message_type,a.message_timer,a.is_at_me,a.top_time,a.title,a.sent_at,a._at,a.at_read,a.read_num,A.target_uid,a.is_p2p,a.message_at from im_message as a where a.chat_id=:chatId and a.msg_show=1 and a.`order`<=:order   order by a.`order` desc limit 50 ")
    fun queryMessageFlow(chatId: String?, order: String?): Flow<List<ImMessageEntity>?>


    /**
     * Counts visible messages from others that mention the user; clearAtMe resets is_at_me for the
     * whole chat.
     */
    @Query("select count(mid) from im_message where chat_id=:chatId and is_self=0 and is_at_me=1 and msg_show = 1")
    fun queryCountAtMe(chatId: String?): Int?

    @Query("select * from im_message where chat_id=:chatId and message_type = :type order by sent_at asc limit 100")
    fun queryMessageByType(chatId: String?, type: Int): List<ImMessageEntity>


    /**
     * Returns at most 50 handled (handle_state=1) messages at or before order, excluding two bot
     * message types, sorted by end_time newest first and then by order.
     */
    @Query("select * from im_message where chat_id=:chatId and handle_state=1  and msg_show=1 and messageType <> 'COMMON_BOT_REOPEN_CHAT' and messageType <> 'COMMON_BOT_FURTHER_CONSULTATION' and `order`<=:order order by end_time desc ,`order` desc limit 50 ")
    fun queryMessagePageBefor(chatId: String?, order: String?): MutableList<ImMessageEntity>

    //群接龙 查询子消息
    @Query("select MID,time,message,message_type,message_at,message_attachment,sent_at,read_num,messageType from im_message where topic_top_mid=:mid and msg_show=1 order by `order` limit 3 ")
    fun queryTopicChild(mid: String?): Flow<List<ImMessageEntity>>


    /**
     * Returns up to 50 rows after order in ascending order, so the page reads from oldest to
     * newest.
     */
    @Query("select a.mid,a.message,a.message_type,a.message_timer,a.is_at_me,a.top_time,a.title,a.sent_at,a._at,a.at_read,a.read_num,A.target_uid,a.is_p2p,a.message_at from im_message as a where a.chat_id=:chatId and a.msg_show=1 and a.`order`>:order order by a.`order` asc LIMIT 50")
    fun queryMessageAfter(chatId: String?, order: String?): MutableList<ImMessageEntity>

    /**
     * Returns up to count messages at or before order, newest first, filling only the listed
     * columns.
     */
    @Query("select a.mid,a.`order`,a.message,a.messageType,a.message_type,a._is_mentioned,a._at,a.sent_at,a.is_self,a.read_num,a.message_timer from im_message as a where a.chat_id=:chatId and a.msg_show=1 and a.`order` <=:order order by a.`order` desc limit :count")
    fun queryMessageMidden(
        chatId: String?,
        order: String?,
        count: Int
    ): List<ImMessageEntity>

    /**
     * Sorts descending, so when more than 50 newer rows exist it returns the latest 50 rather than
     * the 50 that follow order.
     */
    @Query("select mid,`order`,message,message_type,message_timer,is_at_me,top_time,title,sent_at,is_recalled from im_message where chat_id=:chatId and msg_show=1 and `order`>:order order by `order` desc limit 50")
    fun queryNewMessage(
        chatId: String?,
        order: String?
    ): Flow<List<ImMessageEntity>?>

    /**
     * Returns the latest count visible messages of the chat, newest first, with no order bound.
     */
    @Query("select a.mid,a.`order`,a.message,a.message_type,a.message_timer,a.is_at_me,a.top_time,a.title,a.sent_at,a._at,a.at_read,a.read_num,A.target_uid,a.is_p2p,a.message_at from im_message as a where a.chat_id=:chatId and a.msg_show=1 order by a.`order` desc limit :count")
    fun queryMessageNewCount(
        chatId: String?,
        count: Int
    ): MutableList<ImMessageEntity>?

    @Query("update im_message set is_deleted=:state where mid IN(:midList)")
    fun updateDeleteMsg(
        midList: List<String>,
        state: Int
    )

    /**
     * Sets handle_state for one message, and queryMessagePageBefor returns only rows where it is
     * 1.
     */
    @Query("update im_message set handle_state=:state where mid =:mid")
    fun updateHandleState(mid: String?, state: Int)

    // 删除 order 不大于 memoryLine 的消息
    @Query("delete from im_message where chat_id=:chatId and `order`<=:memoryLine")
    fun clearRecords(
        chatId: String?,
        memoryLine: Long
    )

    /**
     * Removes every message of the chat, while clearRecords removes only those up to memoryLine.
     */
    @Query("delete from im_message where chat_id=:chatId")
    fun deleteOfChatId(chatId: String?) //删除消息

    /**
     * Runs the same lookup as queryMid and returns null for an unknown mid.
     */
    @Query("SELECT * FROM im_message WHERE mid = :mid limit 1")
    fun queryMessageMid(mid: String?): ImMessageEntity?

    @Query("select * from im_message WHERE pre_mid is not null")
    fun queryMessagePreMid(): MutableList<ImMessageEntity>?

    @Query("SELECT * FROM im_message WHERE chat_id = :chatId ORDER BY `order` asc limit 1")
    fun queryFirstMessage(chatId: String?): ImMessageEntity?


    @Query("SELECT * FROM im_message WHERE chat_id = :chatId ORDER BY `order` desc limit 1")
    fun queryLastMessage(chatId: String?): ImMessageEntity?


    @Query("SELECT * FROM im_message WHERE mid = :mid limit 1")
    fun queryMid(mid: String?): ImMessageEntity?


    @Query("update im_message set sendState = :state where mid =:mid")
    fun updateSendState(mid: String?, state: Int)

    /**
     * Writes readNum, which is a different column from the read_num JSON used by the unread
     * queries.
     */
    @Query("update im_message set readNum=:readNum where mid =:mid")
    fun updateReadNum(mid: String?, readNum: Int)

    /**
     * Stores the playback state of one message.
     */
    @Query("update im_message set playState=:state where mid =:mid")
    fun updatePlayState(mid: String?, state: Int)

    /**
     * Stores the play count of one message.
     */
    @Query("update im_message set playNumber=:playNum where mid =:mid")
    fun updatePlayNum(mid: String?, playNum: Int)

    /**
     * Returns the stored rows among mids for one chat, and any mid not stored is simply absent
     * from the result.
     */
    @Query("select * from im_message where chat_id=:chatId and mid in (:mids)")
    fun queryMessageChange(
        chatId: String?,
        mids: List<String>
    ): MutableList<ImMessageEntity>?


    @Query("update im_message set `order`=:order where mid=:mid")
    fun updateOrder(mid: String?, order: String?)

    /**
     * Searches by substring with LIKE, which in SQLite ignores ASCII case and treats % or _ in
     * keyWord as wildcards; results come newest first.
     */
    @Query("select * from im_message where chat_id=:chatId and msg_show=1 and message like '%'||:keyWord||'%' order by `order` desc")
    fun searchMessage(chatId: String?, keyWord: String?): List<ImMessageEntity>?

    @Query("select * from im_message where chat_id=:chatId and msg_show=1 and message like '%'||:keyWord||'%' and target_uid in (:userIds) order by `order` desc")
    fun searchMessage(chatId: String?, keyWord: String?, userIds: ArrayList<String>): List<ImMessageEntity>?

    @Query("update im_message set time=:time where mid=:mid")
    fun updateTime(mid: String?, time: Long)

    /**
     * Updates targets_num, time, order and sendState in one statement, so the message moves to its
     * new position in the same write that changes its state.
     */
    @Query("update im_message set targets_num=:targetsNum,time=:time,`order`=:order,sendState=:status where mid=:mid")
    fun updateAckSendMsg(
        mid: String?,
        targetsNum: Int?,
        time: String?,
        order: String?,
        status: Int?
    )

    /**
     * Sets redStatus on a single message.
     */
    @Query("update im_message set redStatus = :redStatus WHERE mid = :mid")
    fun updateRedStatus(mid: String?, redStatus: Int)

    /**
     * Sets redStatus on every message in the chat that carries the envelope id.
     */
    @Query("update im_message set redStatus = :redStatus WHERE redEnvelopeId = :redId and chat_id=:chatId")
    fun updateRedStatusByRedId(chatId: String?, redId: String?, redStatus: Int)

    /**
     * queryMessagePreMid returns rows whose pre_mid is set, so clearing it drops the message from
     * that list.
     */
    @Query("update im_message set pre_mid = null where mid = :mid")
    fun clearPreMid(mid: String?)

    /**
     * Clears the mention flag for the whole chat, which brings queryCountAtMe to 0.
     */
    @Query("update im_message set is_at_me = 0 where chat_id = :chatId")
    fun clearAtMe(chatId: String?)


    /**
     * Stores the at_read value exactly as given.
     */
    @Query("update im_message set at_read = :atReadMsg where mid = :mid")
    fun updateAtReadInfo(mid: String?, atReadMsg: String?)

    /**
     * Applies handle_state to every message in the chat that the user did not send.
     */
    @Query("update im_message set handle_state =:handle_state  WHERE chat_id=:chat_id and is_self!=1")
    fun updateHandleStateAllReadByUnRead(chat_id: String?, handle_state: Int)

    /**
     * Applies handle_state to every message of the given message_type in the chat.
     */
    @Query("update im_message set handle_state =:handle_state  WHERE chat_id=:chat_id and message_type = :type")
    fun updateHandleStateReadByType(
        chat_id: String?,
        handle_state: Int,
        type: Int
    )

    /**
     * Uses LIKE, so chatId works as a pattern; for example '%' turns pending sends (sendState 0)
     * in every chat into failures (-1).
     */
    @Query("update im_message set sendState = -1 where sendState = 0 and chat_id like :chatId")
    fun updateHistoryFailure(chatId: String?)

    /**
     * Runs a query built by the caller, so Room cannot check its SQL at compile time, and the
     * selected columns must map onto ImMessageEntity.
     */
    @RawQuery
    fun searchMsg(query: SupportSQLiteQuery): List<ImMessageEntity>?

}
