/*
 * Room DAO for msg_red_envelope_receiver, which holds the receivers of each red envelope, keyed by
 * redEnvelopeId.
 */
package com.zaldario.jim.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zaldario.jim.data.db.entity.ImMsgRedEnvelopeReceiverEntity

@Dao
interface ImRedReceiverDao {

    @Insert
    fun insert(message: ImMsgRedEnvelopeReceiverEntity)

    /**
     * The list insert skips conflicting rows, so inserting known receivers again leaves them
     * unchanged, while update changes a row by its primary key.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(message: List<ImMsgRedEnvelopeReceiverEntity>?)


    /**
     * Returns every receiver of the envelope, and an unknown id gives an empty list.
     */
    @Query("select * from msg_red_envelope_receiver where redEnvelopeId = :redEnvelopeId")
    fun query(redEnvelopeId: String?): List<ImMsgRedEnvelopeReceiverEntity>?

    @Query("Select count(*) from msg_red_envelope_receiver Where redEnvelopeId = :redEnvelopeId")
    fun queryCount(redEnvelopeId: String?): Int?

    @Update
    fun update(message: ImMsgRedEnvelopeReceiverEntity)

}
