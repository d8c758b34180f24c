/*
 * Event payload pairing a red envelope id with its new status.
 */
package com.zaldario.redenvelope

data class DataBusUpdateRedStatus(var redEnvelopeId: String, var redEnvelopeStatus: Int)
