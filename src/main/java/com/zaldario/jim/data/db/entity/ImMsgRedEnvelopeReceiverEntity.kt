/*
 * As a data class, its equality and hashCode compare all six fields, including dbTime and pic.
 */
package com.zaldario.jim.data.db.entity

data class ImMsgRedEnvelopeReceiverEntity(
    var mid: String = "",
    var redEnvelopeId: String? = null,
    var receiverUid: String = "",
    var receiverName: String? = null,
    var dbTime: Long? = 0,
    var pic: String? = null
)
