/*
 * Mutable holder whose four nullable fields stay null until assigned.
 */
package com.zaldario.redenvelope.data.entity

class RedEnvelopeCreateBean {
    var payConfig: String? = null
    var payId: String? = null
    var payType: String? = null
    var redpkId: String? = null
}
