/*
 * Room DAO for im_reminder, which holds reminders found by message mid or by reminder_id, with a
 * bulk handle-state update and deletion per chat.
 */
package com.zaldario.jim.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.zaldario.jim.data.db.entity.ImReminderEntity

@Dao
interface ImReminderDao {

    @Insert
    fun insert(message: ImReminderEntity)

    /**
     * Returns null when no reminder has this mid.
     */
    @Query("SELECT * FROM im_reminder WHERE mid = :mid")
    fun queryOfMid(mid: String?): ImReminderEntity?


    @Query("select * from im_reminder where reminder_id = :reminder_id limit 1")
    fun getReminder(reminder_id: String?): ImReminderEntity?

    @Query("select Count(id) from im_reminder where reminder_id = :reminder_id limit 1")
    fun queryCount(reminder_id: String?): Int?

    @Update
    fun update(entry: ImReminderEntity)

    /**
     * Updates every row that shares the reminder_id, not only the first.
     */
    @Query("update im_reminder set handle_state = :handleState where reminder_id = :reminder_id ")
    fun updateRemindersHandleState(handleState: Int?, reminder_id: String?)

    /**
     * Removes every reminder of the chat.
     */
    @Query("delete from im_reminder where chat_id = :chatId")
    fun delete(chatId: String?)
}
