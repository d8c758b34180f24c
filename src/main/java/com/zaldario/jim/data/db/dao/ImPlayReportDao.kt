/*
 * Room DAO for im_play_report, which holds play reports per message mid and read_uid, used to
 * count them and to find a given reader's report.
 */
package com.zaldario.jim.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaldario.jim.data.db.entity.ImPlayReportEntity

@Dao
interface ImPlayReportDao {
    @Insert
    fun insert(data: ImPlayReportEntity)

    /**
     * IGNORE skips any row that breaks a uniqueness constraint, so the stored report stays as it
     * is.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(data: List<ImPlayReportEntity?>?)

    /**
     * Counts every report for the message, whoever the reader is.
     */
    @Query("select count(mid) from im_play_report where mid=:mid")
    fun queryMessageReadNum(mid: String?): Int?

    @Query("select * from im_play_report where mid=:mid and read_uid LIKE  '%'||:uid||'%'")
    fun queryMessageOfMe(uid: String?, mid: String?): ImPlayReportEntity?

    @Query("select * from im_play_report where mid=:mid and read_uid LIKE (:uid)")
    fun queryMessageTarget(uid: String?, mid: String?): ImPlayReportEntity?
}
