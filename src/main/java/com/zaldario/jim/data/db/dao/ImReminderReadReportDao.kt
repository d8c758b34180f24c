/*
 * Room DAO for im_reminder_read_report, which holds read reports per reminder_id and reporter_uid,
 * with counting and pruning down to a single reporter.
 */
package com.zaldario.jim.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zaldario.jim.data.db.entity.ImReminderReadReportEntity

@Dao
interface ImReminderReadReportDao {

    @Insert
    fun insert(message: ImReminderReadReportEntity)

    /**
     * REPLACE rewrites rows that conflict on a key, whereas the single insert fails on a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<ImReminderReadReportEntity?>?)

    /**
     * Uses LIKE, so % or _ in reminder_id can match several reminders.
     */
    @Query("select * from im_reminder_read_report where reminder_id like :reminder_id ")
    fun query(reminder_id: String?): List<ImReminderReadReportEntity>

    /**
     * LIMIT 1 applies to the single count row, so the full number of matches is returned.
     */
    @Query("select Count(id) from im_reminder_read_report where reminder_id = :reminder_id and reporter_uid = :reporter_uid limit 1")
    fun queryCount(reminder_id: String?, reporter_uid: String?): Int?

    @Update
    fun update(entry: ImReminderReadReportEntity)

    /**
     * A null reporter_uid deletes nothing, because a comparison with null is never true.
     */
    @Query("delete from im_reminder_read_report where reminder_id = :reminder_id and reporter_uid <> :reporter_uid")
    fun delete(reminder_id: String?,reporter_uid:String?)//已读上报点击保留自己
}
