/*
 * Describes one enterprise, with every field a nullable string that defaults to null.
 */
package com.zaldario.address.data.entity

data class SameBpBean(
    val bpName: String? = null,
    val bpType: String? = null,
    val bpId: String? = null,
    val bpLogo: String? = null,
    val remark: String? = null,
    val bpState: String? = null
)
