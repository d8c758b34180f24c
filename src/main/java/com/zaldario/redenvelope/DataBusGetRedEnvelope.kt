/*
 * Event payload describing a received red envelope's sender, id and types.
 */
package com.zaldario.redenvelope

data class DataBusGetRedEnvelope(
    var redEnvelopeSenderUid: String,
    var redEnvelopeSenderName :String,
    var redEnvelopeId: String,
    var redEnvelopeSendType:Int,
    var redEnvelopeType: Int
)
