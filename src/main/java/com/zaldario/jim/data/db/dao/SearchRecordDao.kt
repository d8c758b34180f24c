/*
 * Room DAO for record_search, the search history. Each record type has its own key: group and
 * function entries use chat_id, contacts use target_uid, and text searches use content. Each
 * queryASingle method pairs with an update method on the same key, so a repeated search can
 * refresh create_time instead of adding a row. queryChatRecord and delete work only on the 'CHATS'
 * type.
 */
package com.zaldario.jim.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.zaldario.jim.data.db.entity.SearchRecordEntity

@Dao
interface SearchRecordDao {
    @Insert
    fun insert(entity: SearchRecordEntity?)

    /**
     * Returns a list with at most one row, which is empty when nothing is stored for the chat and
     * type.
     */
    @Query("SELECT * FROM record_search WHERE chat_id=:chatId AND type = :searchType LIMIT 1")
    fun queryASingleGroupAndFunction(
            searchType : String?,
            chatId : String?
    ) : MutableList<SearchRecordEntity>

    /**
     * Returns at most one row for the contact and type, and an empty list when the contact has no
     * record.
     */
    @Query("SELECT * FROM record_search WHERE target_uid=:targetUid AND type = :searchType LIMIT 1")
    fun queryASingleContact(
            searchType : String?,
            targetUid : String?
    ) : MutableList<SearchRecordEntity>

    /**
     * Looks up text searches by exact content equality, not by substring.
     */
    @Query("SELECT * FROM record_search WHERE content=:searchContent AND type = :searchType LIMIT 1")
    fun queryASingleChatRecord(
            searchType : String?,
            searchContent : String?
    ) : MutableList<SearchRecordEntity>

    /**
     * Refreshes create_time on every row with this chat_id and type, which moves it up in
     * create_time order.
     */
    @Query("UPDATE record_search SET create_time = :createTime WHERE chat_id=:chatId AND type = :searchType")
    fun updateSearchGroupAndFunction(
            searchType : String?,
            chatId : String?,
            createTime : Long
    )

    /**
     * Refreshes create_time on every row with this target_uid and type.
     */
    @Query("UPDATE record_search SET create_time = :createTime WHERE target_uid=:targetUid AND type = :searchType")
    fun updateSearchContact(
            searchType : String?,
            targetUid : String?,
            createTime : Long
    )

    /**
     * Reads only 'CHATS' rows, newest first, and returns at most ten.
     */
    @Query("SELECT * FROM record_search WHERE type = 'CHATS' ORDER BY create_time DESC LIMIT 10")
    fun queryChatRecord() : MutableList<SearchRecordEntity>?

    @Query("UPDATE record_search SET create_time = :createTime WHERE content=:searchContent AND type = :searchType")
    fun updateSearchChatRecord(
            searchType : String?,
            searchContent : String?,
            createTime : Long
    )

    /**
     * Removes only 'CHATS' rows, so contact and group records remain.
     */
    @Query("DELETE FROM record_search WHERE type = 'CHATS'")
    fun delete()
}
