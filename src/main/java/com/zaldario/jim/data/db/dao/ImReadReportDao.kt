/*
 * Room DAO for im_read_report, which holds read receipts matched by mid and by a substring search
 * of read_uid.
 */
package com.zaldario.jim.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaldario.jim.data.db.entity.ImReadReportEntity

@Dao
interface ImReadReportDao {
    /**
     * REPLACE overwrites rows that conflict on a key, while insertIgnore keeps the stored row
     * instead.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<ImReadReportEntity?>?)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIgnore(data: List<ImReadReportEntity?>?)

    /**
     * Despite the name, this counts only rows whose read_uid contains uid, so a uid of '12' also
     * matches '123'.
     */
    @Query("select count(mid) from im_read_report where mid=:mid and read_uid LIKE  '%'||:uid||'%'")
    fun queryMessageReadNum(
        uid: String?,
        mid: String?
    ): Int?

    @Query("select * from im_read_report where mid=:mid and read_uid LIKE  '%'||:uid||'%'")
    fun queryMessageOfMe(uid: String?, mid: String?): ImReadReportEntity?

    @Query("select * from im_read_report where mid=:mid and read_uid LIKE  '%'||:uid||'%'")
    fun queryMessageTarget(uid: String?, mid: String?): ImReadReportEntity?
}
