/*
 * Room DAO for im_reminder_details, which holds detail rows per reminder_id and reporter_uid,
 * inserted once, counted per reporter and updated by entity.
 */
package com.zaldario.jim.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zaldario.jim.data.db.entity.ImReminderAtDetail

@Dao
interface ImReminderAtDetailsDao {

    @Insert
    fun insert(message: ImReminderAtDetail)

    /**
     * Skips rows that conflict on a key, so existing details keep their stored values.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(message: List<ImReminderAtDetail>?)


    @Query("select * from im_reminder_details where reminder_id = :reminder_id")
    fun query(reminder_id: String?): List<ImReminderAtDetail>

    /**
     * Counts the rows of one reminder whose reporter_uid equals the target_uid argument, and 0
     * means none exist.
     */
    @Query("Select count(*) from im_reminder_details Where reminder_id = :reminder_id and reporter_uid = :target_uid ")
    fun queryCount(reminder_id: String?, target_uid: String?): Int?

    @Update
    fun update(message: ImReminderAtDetail)

}
