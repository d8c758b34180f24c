/*
 * Room DAO for im_chat_ext_config, which stores per-chat settings looked up by the pair of chat_id
 * and keyName, either once or as a Flow.
 */
package com.zaldario.jim.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.zaldario.jim.data.db.entity.ImChatExtConfigEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ImChatExtConfigDao {
    @Insert
    fun insert(entity: ImChatExtConfigEntity)

    /**
     * Returns null when no row matches the pair, and reads only the status, data and updateTime
     * columns.
     */
    @Query("select status,data,updateTime from im_chat_ext_config where chat_id = :chatId and keyName = :keyName")
    fun query(chatId : String?,keyName : String?): ImChatExtConfigEntity?

    @Query("select status,data,updateTime from im_chat_ext_config where chat_id = :chatId and keyName = :keyName")
    fun queryFlow(chatId: String?, keyName: String?): Flow<ImChatExtConfigEntity?>
}
