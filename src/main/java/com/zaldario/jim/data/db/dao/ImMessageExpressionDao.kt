/*
 * Room DAO for im_message_expression, which holds rows attached to a message by mid that are
 * added, listed per message and removed one entity at a time.
 */
package com.zaldario.jim.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.zaldario.jim.data.db.entity.ImMessageExpressionEntity

@Dao
interface ImMessageExpressionDao {
    @Insert
    fun insert(entity: ImMessageExpressionEntity)

    @Query("select * from im_message_expression where mid=:mid")
    fun queryOfMid(mid: String?): List<ImMessageExpressionEntity>

    /**
     * Deletes the row whose primary key matches the entity.
     */
    @Delete
    fun delete(entity: ImMessageExpressionEntity)
}
