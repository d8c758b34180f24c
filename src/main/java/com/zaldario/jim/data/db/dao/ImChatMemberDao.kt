/*
 * Room DAO for im_chat_member, which holds one row per member of a chat, keyed by chat_id and
 * target_uid, with is_group=0 marking one-to-one chats. Reads come back as one-off lists or as
 * Flows that re-query when the table changes. Writes cover roles, nicknames, icons, mute status
 * and pruning. The master transfer queries treat role 1 as the chat's master. forbidStatus is a
 * short flag string, and the bulk mute update keeps its first character.
 */
package com.zaldario.jim.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zaldario.jim.data.db.entity.ImChatMemberEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ImChatMemberDao {
    @Insert
    fun insert(data: List<ImChatMemberEntity?>?)

    @Insert
    fun insert(data: ImChatMemberEntity?)

    /**
     * Finds the one-to-one chat with a user, because is_group=0 keeps group memberships out of the
     * match.
     */
    @Query("select chat_id from im_chat_member where target_uid=:targetUid and is_group=0")
    fun queryMyChat(targetUid: String?): String?

    @Query("select count(*) from im_chat_member where chat_id=:chatId")
    fun queryChatMemberCount(chatId: String?): Int?

    @Query("select * from im_chat_member where chat_id=:chatId")
    fun queryChatMembers(chatId: String?): List<ImChatMemberEntity>

    @Query("select * from im_chat_member where chat_id=:chatId")
    fun queryMembers(chatId: String?): Flow<List<ImChatMemberEntity>>

    @Query("select * from im_chat_member where chat_id=:chatId and role = :role")
    fun queryMemberAdmin(
        chatId: String?,
        role: Int
    ): Flow<List<ImChatMemberEntity>>

    /**
     * Lists every member except role 1, highest role value first, for example roles 2, 2, 0.
     */
    @Query("select * from im_chat_member where chat_id=:chatId and role <> 1 ORDER BY role desc")
    fun queryMembersNoMaster(chatId: String?): Flow<List<ImChatMemberEntity>>

    /**
     * Matches forbidStatus by substring, so a status of '1' matches both '10' and '01'.
     */
    @Query("select * from im_chat_member where chat_id=:chatId and forbidStatus like '%'||:status||'%'")
    fun queryForbidTalkingMembers(chatId: String?, status: String?): Flow<List<ImChatMemberEntity>>

    @Query("select * from im_chat_member where chat_id=:chatId")
    fun queryMembersAll(chatId: String?): Flow<List<ImChatMemberEntity>>

    @Query("select * from im_chat_member where chat_id=:chatId and target_uid=:uid")
    fun queryUid(chatId: String?, uid: String?): ImChatMemberEntity?

    @Query("select * from im_chat_member where chat_id=:chatId and target_uid=:uid")
    fun queryUidFlow(chatId: String?, uid: String?): Flow<ImChatMemberEntity?>


    /**
     * Despite the name, this inserts with REPLACE, so a row that conflicts on a key is deleted and
     * written again, and new members are added.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun update(data: List<ImChatMemberEntity?>?)

    /**
     * Changes only the existing row matched by the entity's primary key, so a member with no row
     * stays absent.
     */
    @Update
    fun update(data: ImChatMemberEntity?)

    @Query("select * from im_chat_member where im_chat_member.chat_id=:chatId and target_uid=:uid")
    fun queryPerson(chatId: String?, uid: String?): ImChatMemberEntity?

    @Query("SELECT * FROM im_chat_member where chat_id=:chatId and target_uid=:uid")
    fun queryMyInfo(chatId: String?, uid: String?): Flow<ImChatMemberEntity?>

    @Query("SELECT role FROM im_chat_member where chat_id=:chatId and target_uid=:uid")
    fun queryMyRole(chatId: String?, uid: String?): Flow<Int?>

    /**
     * Demotes every role-1 member of the chat to 0, so calling this before
     * updateRoleNormalToMaster leaves only the new uid with role 1.
     */
    @Query("UPDATE im_chat_member SET role = 0 where chat_id=:chatId and role = 1")
    fun updateRoleMasterToNormal(chatId: String?)

    /**
     * Resets only rows whose forbidStatus is exactly '10' to role 0 and '00', and leaves all other
     * statuses unchanged.
     */
    @Query("UPDATE im_chat_member SET role = 0,forbidStatus='00' where chat_id=:chatId and forbidStatus='10'")
    fun updateRoleMasterToNormalForbidden(chatId: String?)

    @Query("UPDATE im_chat_member SET role = 1 where chat_id=:chatId and target_uid=:uid")
    fun updateRoleNormalToMaster(chatId: String?, uid: String?)

    /**
     * Renames the user in every chat they belong to, because only target_uid is matched.
     */
    @Query("UPDATE im_chat_member SET nick=:nick where target_uid=:uid")
    fun updateNick(nick: String?, uid: String?)

    /**
     * With several one-to-one chats for the uid, LIMIT 1 without ORDER BY returns any one of them,
     * and null when there is none.
     */
    @Query("SELECT chat_id FROM im_chat_member WHERE target_uid=:targetUid and is_group=0 LIMIT 1")
    fun queryPrivateChat(targetUid: String?): String?

    @Query("UPDATE im_chat_member SET icon=:headerUrl where target_uid=:uid")
    fun updateHeader(
        headerUrl: String?,
        uid: String?
    )

    /**
     * Like the two-argument form, but limited to a single chat.
     */
    @Query("UPDATE im_chat_member SET icon=:headerUrl where target_uid=:uid and chat_id=:chatId")
    fun updateHeader(
        headerUrl: String?,
        uid: String?,
        chatId: String?
    )

    @Query("UPDATE im_chat_member SET role=:role where chat_id=:chatId and target_uid=:uid")
    fun updateRole(chatId: String?, uid: String?, role: Int)

    @Query("UPDATE im_chat_member SET member_state=1 where chat_id=:chatId and target_uid=:uid")
    fun updateMemberState(chatId: String?, uid: String?)

    /**
     * Despite the name, this deletes every member of the chat whose uid is not in uids, and an
     * empty list deletes the whole chat's membership.
     */
    @Query("delete from im_chat_member where chat_id=:chatId and target_uid not in (:uids)")
    fun updateMemberNotIn(chatId: String?, uids: List<String>)

    /**
     * Sets every member's forbidStatus to status, except rows whose first character is '1', which
     * become '10'; for example '11' and '10' become '10', while '01' becomes status.
     */
    @Query("update im_chat_member set forbidStatus = CASE WHEN substr(forbidStatus,1,1)= '1' then '10' ELSE :status end where chat_id = :chatId")
    fun updateForbidTalkingAll(chatId: String?, status: String?)

    /**
     * Overwrites one member's entire forbidStatus string.
     */
    @Query("update im_chat_member set forbidStatus = :status where chat_id = :chatId and target_uid = :uid")
    fun updateForbidTalking(chatId: String?, uid: String?, status: String?)

}
