/*
 * Holds nullable name, id and industry strings plus a mutable, non-null Boolean state.
 */
package com.zaldario.jim.data.bean

data class CorpAuthStateBean(
    val bpName: String?,
    val bpId: String?,
    val industry: String?,
    var state: Boolean
)
