/*
 * A read-only holder whose strings may be null but have no defaults, so all four arguments are
 * required.
 */
package com.zaldario.jim.data.bean

data class BpCorpAuthStateBean (
    val bpName: String?,
    val bpId: String?,
    val industry: String?,
    val state: Boolean,
)
