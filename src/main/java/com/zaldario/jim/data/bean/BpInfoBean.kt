/*
 * A data holder where bpId, bpType and bpName may be left out, but bpLogo and the mutable selected
 * flag must be passed.
 */
package com.zaldario.jim.data.bean

data class BpInfoBean(
    val bpId: Long? = null,
    val bpType: Int? = null,
    val bpName: String? = null,
    val bpLogo: String?,
    var selected: Boolean
)
