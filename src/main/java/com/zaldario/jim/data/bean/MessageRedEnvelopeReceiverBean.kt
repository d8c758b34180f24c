/*
 * Describes a red envelope receiver whose id and name may each arrive under either of two fields.
 */
package com.zaldario.jim.data.bean

import android.text.TextUtils

data class MessageRedEnvelopeReceiverBean(var ownerUid: String?,
                                          var mid: String? = null,
                                          var red_envelope_id: String? = null,
                                          private var receiver_uid: String? = null,
                                          private var uid: String? = null,
                                          private var receiver_name: String? = null,
                                          private var name: String? = null) {
    /**
     * Returns receiver_uid, or uid when receiver_uid is null or empty.
     */
    fun getReceiverUid(): String? {
        return if (!TextUtils.isEmpty(receiver_uid)) receiver_uid else uid
    }

    /**
     * Likewise returns name only when receiver_name is null or empty.
     */
    fun getReceiverName(): String? {
        return if (!TextUtils.isEmpty(receiver_name)) receiver_name else name
    }
}
