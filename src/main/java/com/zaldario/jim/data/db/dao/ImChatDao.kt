package com.zaldario.jim.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.zaldario.jim.data.db.entity.ImChatEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ImChatDao {
    @Insert
    fun insert(entity: ImChatEntity)

    /**
     * Pinned chats come first by top_time, then by show_time, newest first in each; queryAll below
     * uses the same order without observing.
     */
    @Query("select * from im_chat order by top_time desc,show_time desc")
    fun loadAll(): Flow<List<ImChatEntity>>

    @Update
    fun update(entiry: ImChatEntity?)

    @Query("select * from im_chat order by top_time desc,show_time desc")
    fun queryAll(): List<ImChatEntity>

    @Query("SELECT * FROM im_chat WHERE chat is not null and chat_id=:chatId LIMIT 1")
    fun findChatById(chatId: String?): ImChatEntity?

    @Query("SELECT * FROM im_chat WHERE chat is not null and chat_id=:chatId LIMIT 1")
    fun findChatByIdFlow(chatId: String?): Flow<ImChatEntity?>

    /**
     * Sums unread counts only over chats that have a chat payload, are not deleted and are shown;
     * SQL sum gives null when no row matches, hence Int?.
     */
    @Query("Select sum(unreadNum) FROM im_chat WHERE chat is not null and delete_chat=0 and show_chat=1")
    fun queryTotalUnReadNum(): Int?

    @Query("SELECT draft FROM im_chat WHERE chat_id=:chatId limit 1")
    fun queryDraft(chatId: String?): String?

    @Query("update im_chat set draft=:draft WHERE chat_id=:chatId")
    fun updateDraft(chatId: String?, draft: String?)

    @Query("update im_chat set unreadNum=:unreadNum WHERE chat_id=:chatId")
    fun updateUnReadCount(chatId: String?, unreadNum: Int)

    @Query("update im_chat set is_at_me = 0 WHERE chat_id=:chatId")
    fun clearIsAtMe(chatId: String?)

    @Query("select is_at_me from im_chat where chat_id=:chatId")
    fun queryIsAtMe(chatId: String?): Int?

    @Query("select member_state from im_chat where chat_id=:chatId")
    fun queryMemberState(chatId: String?): Int

    /**
     * Always writes 1; the overload below writes any state.
     */
    @Query("update im_chat set member_state=1 where chat_id=:chatId")
    fun updateMemberState(chatId: String?)

    @Query("update im_chat set member_state=:state where chat_id=:chatId")
    fun updateMemberState(chatId: String?, state: Int)

    @Query("update im_chat set show_time=:time where chat_id=:chatId")
    fun updateDbTime(chatId: String?, time: Long?)

    @Query("update im_chat set show_chat=1 where chat_id=:chatId")
    fun updateLastShow(chatId: String?)

    @Query("update im_chat set top_time=:topTime where chat_id=:chatId")
    fun updateTopTime(chatId: String?, topTime: Long?)

    /**
     * The row stays; delete_chat=1 only drops it from the unread totals.
     */
    @Query("update im_chat set delete_chat=1 where chat_id=:chatId")
    fun updateDelete(chatId: String?)

    @Query("update im_chat set group_name=:name where chat_id=:chatId")
    fun updateGroupName(chatId: String?, name: String?)

    @Query("update im_chat set group_pic=:pic where chat_id=:chatId")
    fun updateGroupPic(chatId: String?, pic: String?)

    /**
     * Touches every group chat whose member_state is 1, not a single chat id.
     */
    @Query("update im_chat set group_pic=:pic where is_group == 1 AND member_state == 1")
    fun updateSelfGroupPic(pic: String?)

    @Query("Select sum(unreadNum) FROM im_chat WHERE chat is not null and delete_chat=0 and show_chat=1")
    fun queryTotalUnReadNumFlow(): Flow<Int>

    @Query("update im_chat set ignore_count=:notify where chat_id=:chatId")
    fun updateSetNotify(chatId: String?, notify: Int?)

    @Query("Select * From im_chat WHERE chat is not null")
    fun loadAllChat(): List<ImChatEntity>

    /**
     * Returns only chats whose chat_type is 0, 5, 6, 7 or 9; any other type is left out.
     */
    @Query("select * from im_chat where chat_type in (0,5,6,7,9)")
    fun loadAllGroup(): List<ImChatEntity>

    @Query("update im_chat set start_mid=:mid where chat_id=:chatId")
    fun updateStartMid(chatId: String?, mid: String?)

    /**
     * Moves start_mid and zeroes unreadNum in one statement.
     */
    @Query("update im_chat set start_mid=:mid,unreadNum=0 where chat_id=:chatId")
    fun updateStartMidClearUnread(chatId: String?, mid: String?)

    @Query("update im_chat set forbidStatus = :status where chat_id = :chatId")
    fun updateForbidTalking(chatId: String?, status: Int)

    @Query("update im_chat set adminAtAll = :adminAtAll where chat_id = :chatId")
    fun updateAdminAtAll(chatId: String?, adminAtAll: Int?)


    /**
     * At most ten shown, pinned chats, earliest top_time first.
     */
    @Query("select * from im_chat where show_chat = 1 and top_time > 0  ORDER BY top_time ASC LIMIT 10")
    fun loadTopAll(): MutableList<ImChatEntity>

    /**
     * Deletes every chat whose id is not in chatIds; an empty list removes all chats.
     */
    @Query("delete from im_chat where chat_id NOT IN(:chatIds)")
    fun updateChatWhereNotIn(chatIds: List<String>)
}
