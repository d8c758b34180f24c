/*
 * Only senderMobile and usage default to null; targetMobiles and each of its entries may be null.
 */
package com.zaldario.jim.data.api.request

data class RequestUseBalance(
    var systemId: String?,
    var commType: String?,
    var senderMobile: String? = null,
    var targetMobiles: List<String?>?,
    var message: String?,
    var usage: Int? = null
) {
}
