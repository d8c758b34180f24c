/*
 * Room DAO for the im_ack_record table, which keeps a send payload (sendJson) and send count per
 * message mid; several reads join it to im_message or msg_red_envelope.
 */
package com.zaldario.jim.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.zaldario.jim.data.db.entity.ImAckRecordEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ImAckRecordDao {
    @Insert
    fun insert(message: ImAckRecordEntity)

    /**
     * Joins each ack record to its message by mid and returns at most six of them, oldest
     * updateTime first, as a Flow that re-queries when either table changes.
     */
    @Query("SELECT a.mid,b.message,b.chatId,a.sendJson,a.his_info,a.sendNum from im_ack_record as a,im_message as b where a.mid=b.mid ORDER BY a.updateTime LIMIT 6")
    fun query(mid: String?): Flow<ImAckRecordEntity>

    @Query("select a.targets_num,a.mid,b.redEnvelopeId from im_message as a ,msg_red_envelope as b where a.redEnvelopeId=b.redEnvelopeId and a.mid=:mid")
    fun queryCallback(mid: String?): Flow<ImAckRecordEntity>

    @Query("select * from im_ack_record where mid = :mid")
    fun queryOfMid(mid: String?): ImAckRecordEntity


    /**
     * Marks a record finished by setting status to 0 and clearing its message, but keeps the row.
     */
    @Query("update im_ack_record set status = 0,message=null where mid=:mid")
    fun updateFinish(mid: String?)

    @Query("update im_ack_record set sendJson=:json where mid=:mid")
    fun updateSendJson(mid: String?, json: String?)


}
