package com.zaldario.resource.buskey

/**
 * 发送红包后,更新红包状态
 * @param redEnvelopeStatus 红包状态，0：未领取；1：已领取领完；2：已领取未领完
 */
data class DataBusUpdateRedStatus(
  var redEnvelopeId: String,
  var redEnvelopeStatus: Int,
)
