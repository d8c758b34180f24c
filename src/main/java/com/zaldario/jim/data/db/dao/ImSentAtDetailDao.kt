/*
 * Room DAO for im_sent_at_detail, which holds mention detail rows per message mid and target_uid.
 */
package com.zaldario.jim.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaldario.jim.data.db.entity.ImSentAtDetailEntity

@Dao
interface ImSentAtDetailDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(list : List<ImSentAtDetailEntity?>)

    /**
     * Returns the unread rows of a message that are flagged as group results.
     */
    @Query("select * from im_sent_at_detail where mid=:mid and is_readed = 0 and is_group_result  = 1 ")
    fun queryAtOfMid(mid: String?): MutableList<ImSentAtDetailEntity>

    /**
     * Counts rows with child_status 0 whose target_uid is in ids, and an empty list counts
     * nothing.
     */
    @Query("select count(*) from im_sent_at_detail where mid=:mid and child_status=0 and target_uid in (:ids) ")
    fun queryAtMeCount(mid: String?,ids : List<String?>): Int?
}
