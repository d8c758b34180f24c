/*
 * Message parameters where only senderMobile has a default, so every other field must be passed.
 */
package com.zaldario.address.data.entity.parmas

data class RequestUseBalance(
        var systemId: String?,
        var commType: String?,
        var senderMobile: String? = null,
        var targetMobiles: List<String>?,
        var message: String?
)
